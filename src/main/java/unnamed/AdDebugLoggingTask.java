/*
 * Background task that asks AdIdClient whether the advertising ID is fake for debug logging,
 * stores the answer through JsonKeys.setDebugLoggingEnabled, then logs it.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

final class AdDebugLoggingTask extends BackgroundTask {
    private final Context context;

    AdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override
    public final void performWork() {
        boolean enabled;
        try {
            enabled = AdIdClient.isAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | CodedException3 e) {
            Logger2.logError("Fail to get isAdIdFakeForDebugLogging", e);
            // Any of the three caught failures counts as disabled, so a flag is still written
            // below.
            enabled = false;
        }
        JsonKeys.setDebugLoggingEnabled(enabled);
        Logger2.logInfo(new StringBuilder(43).append("Update ad debug logging enablement as ").append(enabled).toString());
    }
}
