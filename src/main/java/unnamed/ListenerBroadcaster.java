/*
 * Fans AdStateListener callbacks out through the Broadcaster. Each method wraps its arguments in
 * an action object and passes it to notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster extends Broadcaster<AdStateListener> implements AdStateListener {
  /**
   * The set holds factories, not listeners, and the Broadcaster superclass receives it unchanged.
   */
  public ListenerBroadcaster(Set<Factory<AdStateListener>> set) {
    super(set);
  }

  @Override
  public final void onEnabledChanged(boolean z) {
    notifyListeners(new EnabledChangedAction(z));
  }

  @Override
  public final void onReset() {
    // onReset needs no arguments, so a method reference serves as the action instead of a
    // dedicated class.
    notifyListeners(AdStateListener::onReset);
  }

  @Override
  public final void onAdDataReceived(com.google.android.gms.internal.ads.o00Oo0 container) {
    notifyListeners(new AdDataReceivedAction(container));
  }

  @Override
  public final void onAdDataUpdated(com.google.android.gms.internal.ads.o00Oo0 container) {
    notifyListeners(new AdDataUpdatedAction(container));
  }

  @Override
  public final void onAdDataReported(com.google.android.gms.internal.ads.o00Oo0 container) {
    notifyListeners(new AdDataReportedAction(container));
  }

  @Override
  public final void onActiveChanged(boolean z) {
    notifyListeners(new ActiveChangedAction(z));
  }
}
