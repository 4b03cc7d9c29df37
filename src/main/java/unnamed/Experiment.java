/*
 * Records one event bundle per response id and later fills in a timestamp and error for it.
 * recordEvent copies the response's JSON fields into an Android Bundle and stores it both in an
 * ordered list and in an id-keyed map. updateEvent looks entries up by id and also remembers the
 * first response it updated. createEventBundle passes that first response, this object and the
 * listener set through setListener to a new Session2.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Collects event bundles keyed by the id of the response they belong to.
 */
public final class Experiment {
    /**
     * Passed to the created event bundle.
     */
    private Configuration2 listener = null;
    /**
     * The first response whose bundle was updated.
     */
    private AdResponse2 firstEvent = null;
    /**
     * A map from response ids to bundles.
     */
    private final Map<String, ParcelData> bundlesById = Collections.synchronizedMap(new HashMap());
    /**
     * The bundles in the order they were recorded.
     */
    private final List<ParcelData> bundles;

    public Experiment() {
        bundles = Collections.synchronizedList(new ArrayList());
    }

    public final void recordEvent(AdResponse2 adResponse2) {
        String s1 = adResponse2.id;
        // A repeated id is ignored, so the first recording wins and the list holds at most one
        // bundle per id.
        if (!bundlesById.containsKey(s1)) {
            Bundle bundle = new Bundle();
            for (Iterator iterator = adResponse2.json.keys(); iterator.hasNext();) {
                String s2 = (String) iterator.next();
                try {
                    // Values are read with getString, so numbers and booleans are stored as
                    // strings. A key whose value cannot be read is skipped without error.
                    bundle.putString(s2, adResponse2.json.getString(s2));
                } catch (JSONException _ex) { }
            }
            ParcelData parcelData = new ParcelData(adResponse2.name, 0L, null, bundle);
            bundles.add(parcelData);
            bundlesById.put(s1, parcelData);
            return;
        } else {
            return;
        }
    }

    public final void updateEvent(AdResponse2 adResponse2, long l1, AdError3 adError3) {
        String s1 = adResponse2.id;
        // An id that was never recorded is ignored, so updates cannot create bundles.
        if (bundlesById.containsKey(s1)) {
            // Set once: later updates leave it pointing at the first response that was updated.
            if (firstEvent == null) {
                firstEvent = adResponse2;
            }
            ParcelData parcelData = (ParcelData) bundlesById.get(s1);
            parcelData.timestamp = l1;
            parcelData.info = adError3;
            return;
        } else {
            return;
        }
    }

    public final Session2 createEventBundle() {
        return new Session2(firstEvent, "", this, listener);
    }

    public final void setListener(Configuration2 fcmInstrumentation2) {
        listener = fcmInstrumentation2;
    }

    public final List<ParcelData> getBundles() {
        return bundles;
    }
}
