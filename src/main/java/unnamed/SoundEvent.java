/*
 * Carries one sound index, fixed when the event is built.
 */
package unnamed;

/**
 * Posted on the event bus when a white noise is applied; carries its position among the noises.
 */
public class SoundEvent {
    private final int index;

    public SoundEvent(int index) {
        this.index = index;
    }
}
