/*
 * Callback with no arguments and no result, run to signal a failure.
 */
package unnamed;

public interface FailureListener {

  void run();

}
