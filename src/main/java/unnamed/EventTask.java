/*
 * A callback with one no-argument method, run when an event fires.
 */
package unnamed;

public interface EventTask {
    void onEvent();
}
