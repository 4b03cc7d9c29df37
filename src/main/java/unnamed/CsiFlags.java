/*
 * Flag definitions for CSI reporting: a reporting ratio defaulting to 0.05, the server endpoint,
 * and an on/off switch that defaults to off.
 */
package unnamed;

public final class CsiFlags {
    public static final Flag3<Double> CSI_REPORTING_RATIO = Flag3.defineDouble("gads:csi_reporting_ratio", 0.05D);
    public static final Flag3<String> SDK_CSI_SERVER = Flag3.defineString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final Flag3<Boolean> ENABLED_SDK_CSI = Flag3.defineBoolean("gads:enabled_sdk_csi", false);
}
