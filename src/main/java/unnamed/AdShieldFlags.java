/*
 * Declares two boolean Flag3 settings, each keyed by a string name and defaulting to false, built
 * once when the class initializes.
 */
package unnamed;

public final class AdShieldFlags {
    public static final Flag3<Boolean> adKeyEnabled;
    public static final Flag3<Boolean> adShieldInstrumentationEnabled;

    static {
        adKeyEnabled = Flag3.create("gads:ad_key_enabled", false);
        adShieldInstrumentationEnabled = Flag3.create("gads:adshield:enable_adshield_instrumentation", false);
    }
}
