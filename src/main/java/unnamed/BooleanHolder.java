package unnamed;

/**
 * Mutable holder for a boolean value.
 */
public class BooleanHolder {
    /**
     * Public and mutable, with no synchronization; any holder of the reference may change it.
     */
    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
