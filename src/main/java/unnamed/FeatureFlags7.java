/*
 * Exposes a private static boolean through isEnabled; starts false.
 */
package unnamed;

@Deprecated
public class FeatureFlags7 {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
