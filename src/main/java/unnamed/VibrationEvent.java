/*
 * Carries the new on/off state in a public, writable field.
 */
package unnamed;

/**
 * Posted by the settings screen when the pomodoro's vibration is switched on or off.
 */
public class VibrationEvent {
    public boolean value;

    public VibrationEvent(boolean value) {
        this.value = value;
    }
}
