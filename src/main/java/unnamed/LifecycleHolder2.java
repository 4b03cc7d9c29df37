package unnamed;

/**
 * Deprecated interface that adds only a getLifecycle accessor to LifecycleOwner.
 */
@Deprecated
public interface LifecycleHolder2 extends androidx.lifecycle.LifecycleOwner {
    public androidx.lifecycle.LifecycleRegistry getLifecycle();
}
