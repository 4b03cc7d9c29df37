/*
 * Declares one capability: a boolean query for whether something is available.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
