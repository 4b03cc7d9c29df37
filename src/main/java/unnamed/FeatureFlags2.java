/*
 * Holds one boolean flag for verbose logging, created under its string key with default false.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final Flag3<Boolean> verboseLogging;

    static {
        verboseLogging = Flag3.create("gads:log:verbose_enabled", false);
    }
}
