package unnamed;

import android.os.IInterface;

/**
 * Binder interface that returns a string identifier and an integer version.
 */
public interface IdentifierService extends IInterface {
    String getIdentifier();

    int getVersion();
}
