/*
 * Turns adapter status entries into a JSON array of signal items, each paired with its current
 * value from the data store. The item list is filled once, under lock, either directly through
 * loadItems or lazily by toJson once the MobileAdsInitializer reports done. Until then, toJson
 * returns an empty array and registers a ResultForwarder to retry later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class AdSignalCollector {

    private final MobileAdsInitializer requestCache;
    private final DataStore dataStore;
    private final List<SignalItem> items;
    /**
     * Set only after a full load, so later loadItems calls return early and never append
     * duplicates.
     */
    private boolean loaded;
    private final Object lock = new Object();

    AdSignalCollector(MobileAdsInitializer requestCache, DataStore dataStore) {
        this.requestCache = requestCache;
        this.dataStore = dataStore;
        this.items = new ArrayList<>();
    }

    /**
     * Each entry yields one item, so duplicate keys yield duplicate items. A key with no
     * DataEntry, or with a null value, gets "". For example, an entry with key "a", enabled=true
     * and no stored data becomes item ("a", "", 1, value, index).
     */
    final void loadItems(List<SignalEntry> list) {
        synchronized (lock) {
            if (loaded) {
                return;
            }
            for (SignalEntry entry : list) {
                List<SignalItem> newItems = this.items;
                String key = entry.key;
                DataEntry dataEntry = dataStore.get(key);
                String valueString;
                if (dataEntry == null) {
                    valueString = "";
                } else {
                    SignalValue value = dataEntry.value;
                    valueString = value == null ? "" : value.toString();
                }
                newItems.add(new SignalItem(key, valueString, entry.enabled ? 1 : 0, entry.value, entry.index));
            }
            loaded = true;
        }
    }

    /**
     * Each call adds another listener; toJson calls this every time it finds the initializer still
     * pending.
     */
    public final void scheduleRefresh() {
        requestCache.addListener(new ResultForwarder(this));
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray array = new JSONArray();
        synchronized (lock) {
            if (!loaded) {
                if (!this.requestCache.isDone()) {
                    scheduleRefresh();
                    return array;
                }
                // Calling loadItems while already holding lock works because Java monitors are
                // reentrant.
                loadItems(this.requestCache.getAdapterStatuses());
            }
            for (SignalItem item : this.items) {
                array.put(item.toJson());
            }
            return array;
        }
    }
}
