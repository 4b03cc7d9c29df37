/*
 * Hands out one Callback4 per class path, creating its adapter through the factory on the first
 * request and reusing it afterwards. The data argument only affects that first request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/** Caches adapters by class path, creating each one on first request. */
public final class AdapterRegistry implements AdapterPool<MediationAdapter, AdapterCallback> {

    @GuardedBy("this")
    private final Map<String, Callback4<MediationAdapter, AdapterCallback>> cache = new HashMap<>();

    private final Clock factory;

    public AdapterRegistry(Clock factory) {
        this.factory = factory;
    }

    @Override
    public final Callback4<MediationAdapter, AdapterCallback> getAdapter(String classPath, JSONObject data)
            throws AdapterException {
        // Lookup, creation and insert all happen under one lock, so concurrent first requests for
        // a path create a single adapter.
        synchronized (this) {
            Callback4<MediationAdapter, AdapterCallback> adapter = cache.get(classPath);
            if (adapter == null) {
                // If creation throws, nothing is cached and the next call tries again.
                MediationAdapter rtbAdapter = factory.createAdapter(classPath, data);
                adapter = new Callback4<>(rtbAdapter, new AdapterCallback(), classPath);
                cache.put(classPath, adapter);
            }
            return adapter;
        }
    }
}
