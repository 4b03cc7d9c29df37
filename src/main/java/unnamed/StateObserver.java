/*
 * Declares entry and exit callbacks that each take a LifecycleListener5.
 */
package unnamed;

public interface StateObserver {

  void onEnter(LifecycleListener5 termination);

  void onExit(LifecycleListener5 status);
}
