package unnamed;

import org.json.JSONObject;

final class NpaUpdateListener implements NpaSink {
    private final MetricsReporter listener;

    /**
     * Turns an NPA JSON update into a code and timestamp for the MetricsReporter.
     */
    @Override
    public final void onNpaJson(JSONObject object) {
        long timestamp = object.optLong("timestamp");

        int npa;
        // npa_reset wins over npa: reset gives -1, otherwise npa true gives 1 and false or missing
        // gives 0; a missing timestamp reads as 0.
        if (object.optBoolean("npa_reset")) {
            npa = -1;
        } else {
            npa = object.optBoolean("npa") ? 1 : 0;
        }

        listener.recordNpa(npa, timestamp);
    }

    NpaUpdateListener(MetricsReporter listener) {
        this.listener = listener;
    }
}
