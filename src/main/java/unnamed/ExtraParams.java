/*
 * Holds an ad unit id, an extras bundle and a request agent, set once in the constructor; only the
 * ad unit id is exposed.
 */
package unnamed;

import android.os.Bundle;

public final class ExtraParams {
    private final String adUnitId;
    private final Bundle extras;
    private final String requestAgent;

    public ExtraParams(String adUnitId, Bundle extras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.requestAgent = requestAgent;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }
}
