/*
 * Declares one no-argument callback that signals readiness.
 */
package unnamed;

public interface Callback4 {
  void onReady();
}
