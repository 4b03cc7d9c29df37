package unnamed;

/**
 * Listener notified of a boolean state change.
 */
public interface StateListener {
  /**
   * Called with true when the state turns on and false when it turns off.
   */
  void onStateChanged(boolean enabled);
}
