package unnamed;

/**
 * Receives changes of an enabled state and of a mode.
 */
public interface StateListener2 {

    /**
     * Gets the enabled state as a plain boolean.
     */
    void onEnabledChanged(boolean enabled);

    /**
     * This interface defines no constants for the mode values.
     */
    void onModeChanged(int mode);
}
