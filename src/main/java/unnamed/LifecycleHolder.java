package unnamed;

/**
 * Gives access to a lifecycle object.
 */

public interface LifecycleHolder {

    /**
     * Returns the lifecycle object held by this implementation.
     */
    androidx.lifecycle.Lifecycle getLifecycle();

}
