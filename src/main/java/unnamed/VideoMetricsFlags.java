/*
 * Boolean flag for video metric reporting, off by default.
 */
package unnamed;

public final class VideoMetricsFlags {
    public static final Flag3<Boolean> metricReportingEnabled = Flag3.ofBoolean("gads:video:metric_reporting_enabled", false);
}
