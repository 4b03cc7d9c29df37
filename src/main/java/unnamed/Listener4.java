/*
 * Declares a single callback that takes an int priority level.
 */
package unnamed;

public interface Listener4 {
    void onResult(int priorityLevel);
}
