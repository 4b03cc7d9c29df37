/*
 * A TimedTask that asks the owner's service for conditional user properties matching name and
 * origin, handing the callback through so results arrive there.
 */
package unnamed;

final class GetConditionalUserPropertiesTask extends TimedTask {
   final AppOwner service;
   final String name;
   final String origin;
   final ScreenCallback callback;

   GetConditionalUserPropertiesTask(AppOwner owner, String name, String origin, ScreenCallback callback) {
      super(owner, true);
      this.service = owner;
      this.name = name;
      this.origin = origin;
      this.callback = callback;
   }

   @Override
   final void doWork() {
      Preconditions2.checkNotNull(AppOwner.getService(this.service)).getConditionalUserProperties(this.name, this.origin, this.callback);
   }

   @Override
   protected final void onSkipped() {
      // When the task is skipped the callback still gets one answer, null, so a caller waiting on
      // it is not left without a reply.
      this.callback.onResult(null);
   }
}
