/*
 * Runnable that decides, under the owner's lock, whether the app has left the foreground. When
 * owner.resumed and owner.paused are both set, it calls ForegroundDetector.access$300 with false
 * and sends onStateChanged(false) to each state listener; otherwise it only logs.
 */
package unnamed;

final class ForegroundCheckTask implements Runnable {
    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.resumed && owner.paused) {
                ForegroundDetector.access$300(owner, false);
                Logger2.info("App went background");

                for (StateListener l : owner.stateListeners) {
                    // Each listener call is guarded, so one throwing listener does not stop the
                    // others from being notified.
                    try {
                        l.onStateChanged(false);
                    } catch (Exception e) {
                        Logger2.error("", e);
                    }
                }
            } else {
                Logger2.info("App is still foreground");
            }
        }
    }

    final ForegroundDetector owner;

    ForegroundCheckTask(ForegroundDetector owner) {
        this.owner = owner;
    }
}
