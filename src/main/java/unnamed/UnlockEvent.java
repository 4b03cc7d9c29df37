package unnamed;

/**
 * Posted when the clock's unlock button is tapped.
 */
public class UnlockEvent {
}
