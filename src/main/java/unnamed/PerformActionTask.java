/*
 * Timed task that passes its Bundle and callback to the owner's client through performAction,
 * together with the task's start time.
 */
package unnamed;

import android.os.Bundle;

final class PerformActionTask extends TimedTask {
  final AppOwner owner3;
  final Bundle args;
  final ScreenCallback callback;

  PerformActionTask(AppOwner paramAppOwner, Bundle paramBundle, ScreenCallback paramScreenCallback) {
    super(paramAppOwner, true);
    this.owner3 = paramAppOwner;
    this.args = paramBundle;
    this.callback = paramScreenCallback;
  }

  @Override
  final void doWork() { Preconditions2.checkNotNull(AppOwner.getOwnerClient(owner3)).performAction(this.args, this.callback, startMillis); }

  @Override
  protected final void onSkipped() {
    this.callback.onResult(null);
  }
}
