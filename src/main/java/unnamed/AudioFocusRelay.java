/*
 * Receives audio focus changes and reposts each one to the given Handler as a DelayedDispatch
 * holding this relay and the change code.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

final class AudioFocusRelay implements AudioManager.OnAudioFocusChangeListener {
    final AudioFocusOwner owner;
    private final Handler handler;

    public AudioFocusRelay(AudioFocusOwner owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The change is handled later on the handler's thread, not inside the framework callback.
        this.handler.post(new DelayedDispatch(this, focusChange));
    }
}
