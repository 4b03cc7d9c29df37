/*
 * Declares two flags: a boolean under "gads:js_flags:mf" defaulting to false, and an update
 * interval defaulting to 12 hours, 43,200,000 ms.
 */
package unnamed;

public final class JsFlags {

    public static final Flag3<Boolean> mfEnabled;
    public static final Flag3<Long> updateInterval;

    static {
        mfEnabled = Flag3.ofBoolean("gads:js_flags:mf", false);
        updateInterval = Flag3.ofLong("gads:js_flags:update_interval", 12 * 60 * 60 * 1000L);
    }
}
