/*
 * Pair of callbacks for the start and stop of a lifecycle.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
