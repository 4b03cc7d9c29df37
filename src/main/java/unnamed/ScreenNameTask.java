/*
 * Timed task that asks the host's analytics component for the current screen name, which is
 * reported to the callback. When the task is skipped, the callback still gets a call, with null as
 * the name.
 */
package unnamed;

final class ScreenNameTask extends TimedTask {
    final AppOwner host;
    final ScreenCallback callback;

    ScreenNameTask(AppOwner host, ScreenCallback callback) {
        super(host, true);
        this.host = host;
        this.callback = callback;
    }

    @Override
    final void doWork() {
        Preconditions.checkNotNull(AppOwner.getAnalytics(this.host)).getCurrentScreenName(this.callback);
    }

    @Override
    protected final void onSkipped() {
        this.callback.onScreenName(null);
    }
}
