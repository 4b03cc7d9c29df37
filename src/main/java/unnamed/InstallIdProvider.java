/*
 * Returns the persisted install UUID, or creates and stores a random one when the stored value
 * cannot be parsed.
 */
package unnamed;

import java.util.UUID;

public class InstallIdProvider {
    public static UUID getInstallId() {
        String string = PreferenceStore.getString("installId", "");
        try {
            return UUID.fromString(string);
        } catch (Exception e) {
            Logger4.logTrace("AppCenter", "Unable to get installID from Shared Preferences");
            UUID randomUUID = UUID.randomUUID();
            PreferenceStore.putString("installId", randomUUID.toString());
            return randomUUID;
        }
    }
}
