/*
 * Deferred task that passes the owner to its listener, skipped if the owner is closed by the time
 * it runs.
 */
package unnamed;

final class FlagCheckRunnable implements Runnable {

    final AdLoader3 owner;

    @Override
    public final void run() {
        if (!this.owner.closed) {
            this.owner.listener.dispatch(this.owner);
        }
    }

    FlagCheckRunnable(AdLoader3 adLoader) {
        this.owner = adLoader;
    }
}
