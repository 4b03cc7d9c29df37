/*
 * Declares five boolean status queries for implementers to answer.
 */
package unnamed;

public interface FeatureFlags3 {
    boolean isEnabled();

    boolean isAvailable();

    boolean isReady();

    boolean isActive();

    boolean isReleased();
}
