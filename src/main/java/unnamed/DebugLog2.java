/*
 * Checks a global debug flag and that the message is not empty.
 */
package unnamed;

import android.text.TextUtils;

public final class DebugLog2 {
    public static void logIfDebug(String message, Exception e) {
        if (DebugFlags.enabled && !TextUtils.isEmpty(message)) {
        }
    }
}
