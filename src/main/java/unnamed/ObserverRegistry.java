/*
 * Process-wide singleton holding two listener lists, and it starts or stops the ForegroundNotifier
 * singleton as the foreground list changes between empty and non-empty. Adding to an empty
 * foreground list starts the notifier, and removing its last entry stops it. Background listeners
 * never affect the notifier. Callers get read-only views that still reflect later changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ObserverRegistry {

  private static final ObserverRegistry instance = new ObserverRegistry();

  /**
   * This list is filled only by addBackgroundListener, since foreground listeners are kept
   * separately.
   */
  private final ArrayList<AdRequest3> allListeners = new ArrayList<>();
  private final ArrayList<AdRequest3> foregroundListeners = new ArrayList<>();

  private ObserverRegistry() {}

  public final void addBackgroundListener(AdRequest3 listener) {
    allListeners.add(listener);
  }

  public final void addForegroundListener(AdRequest3 listener) {
    // The state is captured before adding, so start fires only on the change from empty to
    // non-empty.
    boolean hadForegroundListeners = hasForegroundListeners();
    foregroundListeners.add(listener);

    if (!hadForegroundListeners) {
      ForegroundNotifier.getInstance().start();
    }
  }

  public final void removeListener(AdRequest3 listener) {
    boolean hadForegroundListenersBeforeRemoval = hasForegroundListeners();
    // ArrayList.remove drops only the first match in each list, so a listener added twice stays
    // registered.
    allListeners.remove(listener);
    foregroundListeners.remove(listener);

    if (hadForegroundListenersBeforeRemoval) {
      if (!hasForegroundListeners()) {
        ForegroundNotifier.getInstance().stop();
      }
    }
  }

  public final Collection<AdRequest3> getForegroundListeners() {
    return Collections.unmodifiableCollection(foregroundListeners);
  }

  public final Collection<AdRequest3> getAllListeners() {
    return Collections.unmodifiableCollection(allListeners);
  }

  public final boolean hasForegroundListeners() {
    return foregroundListeners.size() > 0;
  }

  public static ObserverRegistry getInstance() {
    return instance;
  }
}
