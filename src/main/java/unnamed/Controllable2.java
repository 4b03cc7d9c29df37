/*
 * Contract for a component that can be started, stopped and asked whether it is running.
 */
package unnamed;

public interface Controllable2 {
  void start();

  void stop();

  boolean isRunning();
}
