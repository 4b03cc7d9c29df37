/*
 * Binder interface whose implementations receive an event as two strings through notifyEvent.
 */
package unnamed;

import android.os.IInterface;

public interface AdSize3 extends IInterface {
    void notifyEvent(String str, String str2);
}
