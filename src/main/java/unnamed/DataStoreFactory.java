/*
 * Holds a context and two Clock4 instances so that DataStore.create can be called many times, with
 * only the app ID changing per call.
 */
package unnamed;

import android.content.Context;

class DataStoreFactory {
    private final Context context;
    private final Clock4 primaryStore;
    private final Clock4 secondaryStore;

    DataStoreFactory(Context context, Clock4 primaryStore, Clock4 secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }

    DataStore create(String appId) {
        return DataStore.create(this.context, this.primaryStore, this.secondaryStore, appId);
    }
}
