/*
 * Declares a Long ConfigFlag under the given key with a default of 300000.
 */
package unnamed;

public final class TimeUnits {
    public static final ConfigFlag<Long> deviceInfoCachingExpiryMs = ConfigFlag.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
