package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tracks whether the user is present: set on ACTION_USER_PRESENT, cleared on ACTION_SCREEN_OFF.
 */
/* package */ final class ScreenStateReceiver extends BroadcastReceiver {

  final InitializationManager owner;

  /* package */ ScreenStateReceiver(InitializationManager owner, UtilityHolder unused) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Other actions leave userPresent unchanged. Comparing from the constant side keeps a null
    // action from throwing.
    if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
      owner.userPresent = true;
    } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
      owner.userPresent = false;
    }
  }
}
