/*
 * Binder interface that receives ad open, close, pause, resume and mute changes.
 */
package unnamed;

import android.os.IInterface;

public interface AdStateListener extends IInterface {
    void onOpen();

    void onClose();

    void onPause();

    void onResume();

    void setMuted(boolean z);
}
