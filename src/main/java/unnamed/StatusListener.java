/*
 * Binder callback interface that signals completion through one no-argument method.
 */
package unnamed;

import android.os.IInterface;

public interface StatusListener extends IInterface {
    void onComplete();
}
