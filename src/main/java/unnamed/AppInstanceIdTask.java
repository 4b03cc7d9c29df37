/*
 * Runs one deferred lookup of the cached app instance id through the owner's service and hands the
 * answer to the callback, or null when the task is skipped.
 */
package unnamed;

final class AppInstanceIdTask extends TimedTask
{
    final AppOwner owner9;
    final ScreenCallback callback;
    
    AppInstanceIdTask(final AppOwner owner9, final ScreenCallback callback) {
        super(owner9, true);
        this.owner9 = owner9;
        this.callback = callback;
    }
    
    @Override
    final void doWork() {
        Preconditions2.checkNotNull(AppOwner.getService(this.owner9)).getCachedAppInstanceId(this.callback);
    }
    
    @Override
    protected final void onSkipped() {
        // A skipped task still answers the callback, with null, so the callback gets a result even
        // when doWork does not run.
        this.callback.onResult(null);
    }
}
