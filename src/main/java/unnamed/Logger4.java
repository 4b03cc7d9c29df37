/*
 * getLevel and setLevel share a single static level that starts at 7. Every logging method has an
 * empty body and never reads that level.
 */
package unnamed;

public class Logger4 {

    /**
     * One value is shared by all callers, so a setLevel call changes what every later getLevel
     * returns; setLevel accepts any int.
     */
    private static int level = 7;

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int level) {
        Logger4.level = level;
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg, Throwable tr) {
    }

    public static void logError(String tag, String msg, Throwable tr) {
    }

    public static void logNotice(String tag, String msg) {

    }

    public static void logTrace(String tag, String msg) {

    }
}
