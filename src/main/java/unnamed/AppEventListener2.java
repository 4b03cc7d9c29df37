/*
 * Binder interface with one callback, notifyComplete, which takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface AppEventListener2 extends IInterface {
    void notifyComplete();
}
