package unnamed;

/**
 * Deprecated interface that adds only a getLifecycle accessor to OwnerRef.
 */
@Deprecated
public interface LifecycleHolder2 extends OwnerRef {
    public androidx.lifecycle.OooOOO getLifecycle();
}
