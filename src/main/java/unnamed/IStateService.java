package unnamed;

import android.os.IInterface;

/**
 * Binder interface for reading state from another process.
 */
public interface IStateService extends IInterface {

    ObjectWrapper3 getWrapper();

    boolean isEnabled();
}
