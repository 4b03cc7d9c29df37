package unnamed;

import java.lang.ref.WeakReference;

/**
 * Notifies the listeners of a weakly held target, if it is still alive.
 */
final class WeakDispatchTask implements Runnable {
    /**
     * Held weakly so a pending task does not keep the target alive. Once it is collected, run does
     * nothing.
     */
    private final WeakReference<RawValue> adReference;

    /**
     * taskOrigin is not stored.
     */
    WeakDispatchTask(RawValue adRawValue, TaskOrigin taskOrigin) {
        this.adReference = new WeakReference<>(adRawValue);
    }

    @Override
    public final void run() {
        RawValue targetAd =
                this.adReference.get();
        if (targetAd != null) {
            targetAd.notifyListeners(((CompletionListener3 listener) -> listener.onComplete()));
        }
    }
}
