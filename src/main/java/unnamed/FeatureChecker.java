package unnamed;

/**
 * Features are plain int identifiers, and the interface fixes no range for them.
 */
public interface FeatureChecker {
	/** Returns whether the given feature is enabled. */
	boolean isFeatureEnabled(int feature);
}
