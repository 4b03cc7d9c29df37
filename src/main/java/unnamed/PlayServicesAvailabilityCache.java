/*
 * Caches the availability result for each minimum version that a client asks for, keyed by that
 * version, and fetches missing results from the AppSetOptions checker. Clients that do not require
 * Play services get 0 at once. A cached 0 for any higher version is reused for lower versions
 * without a call. Results of every kind stay cached until clearCache.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

public final class PlayServicesAvailabilityCache {
    private final SparseIntArray availabilityByVersion;
    private AppSetOptions availabilityChecker;

    public PlayServicesAvailabilityCache(AppSetOptions appSetOptions) {
        this.availabilityByVersion = new SparseIntArray();
        Preconditions2.checkNotNull(appSetOptions);
        this.availabilityChecker = appSetOptions;
    }

    public final int checkAvailability(Context context, ApiClient.Client client) {
        int i;
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(client);
        if (!client.requiresPlayServices()) {
            return 0;
        }
        int minVersion = client.getMinVersion();
        // A result of -1 from getCachedAvailability means this version has no entry yet.
        int availability = getCachedAvailability(context, minVersion);
        if (availability != -1) {
            return availability;
        }
        // A higher version already found available implies this one is available too.
        int i2 = 0;
        while (true) {
            if (i2 >= this.availabilityByVersion.size()) {
                i = -1;
                break;
            }
            int keyAt = this.availabilityByVersion.keyAt(i2);
            // Example: with 20000 cached as 0, a request for 15000 stores and returns 0 without
            // calling the checker.
            if (keyAt > minVersion && this.availabilityByVersion.get(keyAt) == 0) {
                i = 0;
                break;
            }
            i2++;
        }
        if (i == -1) {
            availability = this.availabilityChecker.getAvailability(context, minVersion);
        } else {
            availability = i;
        }
        this.availabilityByVersion.put(minVersion, availability);
        return availability;
    }

    public final int getCachedAvailability(Context context, int minVersion) {
        return this.availabilityByVersion.get(minVersion, -1);
    }

    public final void clearCache() {
        this.availabilityByVersion.clear();
    }
}
