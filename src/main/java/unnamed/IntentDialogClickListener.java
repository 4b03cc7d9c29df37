/*
 * Dialog click handler that, for any button, builds an intent from its owning dialog, flushes the
 * crash reporter, then starts that intent's activity with the dialog's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class IntentDialogClickListener implements DialogInterface.OnClickListener {
   final IntentDialog outer;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = outer.createIntent();
      CrashReporter.flush();
      InitializationManager.startActivity(outer.context, intent);
   }

   IntentDialogClickListener(IntentDialog outerDialog) {
      super();
      this.outer = outerDialog;
   }
}
