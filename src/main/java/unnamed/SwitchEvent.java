/*
 * Mutable event carrying a single on or off flag.
 */
package unnamed;

public class SwitchEvent {
    public boolean enabled;

    public SwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
