/*
 * Timed task that asks the owner's client for the current screen class and delivers it to the
 * callback; a skipped task reports null to the callback instead.
 */
package unnamed;

final class ScreenClassTask extends TimedTask {
   final AppOwner owner6;
   final ScreenCallback callback;

   ScreenClassTask(AppOwner owner6, ScreenCallback callback) {
      super(owner6, true);
      this.owner6 = owner6;
      this.callback = callback;
   }

   @Override
   final void doWork() {
      NullChecks.checkNotNull(AppOwner.getClient(this.owner6)).getCurrentScreenClass(this.callback);
   }

   @Override
   protected final void onSkipped() {
      this.callback.reportScreenClass(null);
   }
}
