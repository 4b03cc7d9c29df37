/*
 * Binder-style callback interface that delivers a message, an AdError3 event or an error string.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseCallback extends IInterface {
    void notifyMessage(String str);

    void notifyEvent(AdError3 error);

    void notifyError(String str);
}
