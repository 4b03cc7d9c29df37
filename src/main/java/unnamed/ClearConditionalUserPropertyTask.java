/*
 * A TimedTask whose doWork forwards a clear-conditional-user-property request, with the stored
 * name, origin and params, to the service obtained from the owner; it overrides no skip hook, so
 * nothing is reported back.
 */
package unnamed;

import android.os.Bundle;

final class ClearConditionalUserPropertyTask extends TimedTask {
   final AppOwner service;
   final String name;
   final String origin;
   final Bundle params;

   ClearConditionalUserPropertyTask(AppOwner owner, String name, String origin, Bundle params) {
      super(owner, true);
      this.service = owner;
      this.name = name;
      this.origin = origin;
      this.params = params;
   }

   @Override
   final void doWork() {
      Preconditions2.checkNotNull(AppOwner.getService(this.service)).clearConditionalUserProperty(this.name, this.origin, this.params);
   }
}
