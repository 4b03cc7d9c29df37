/*
 * Static logging helpers gated by isLoggable, which requires both Logger2 level 2 and the verbose
 * logging flag to be on.
 */
package unnamed;

public final class DebugLog extends Logger2 {
    public static void logLongMessage(String msg) {
        // Only messages longer than 4000 characters are split into chunks.
        if (isLoggable() && msg != null && msg.length() > 4000) {
            for (String chunk : SPLITTER.split(msg)) {
            }
        }
    }

    public static void logError(String msg, Throwable error) {
        isLoggable();
    }

    public static boolean isLoggable() {
        return Logger2.isLevelEnabled(2) && FeatureFlags2.VERBOSE_LOGGING.get().booleanValue();
    }
}
