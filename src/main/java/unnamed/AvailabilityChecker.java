/*
 * Declares two boolean queries, availability and readiness, for implementers to answer.
 */
package unnamed;

public interface AvailabilityChecker {
    boolean isAvailable();
    boolean isReady();
}
