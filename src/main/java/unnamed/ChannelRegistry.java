/*
 * Keeps one lazily created shared registry instance and offers a helper that adds a channel prefix
 * to names.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelRegistry {

    private String name;
    private static ChannelRegistry instance;
    private final Set<Object> registeredObjects;

    /**
     * Synchronizing on the class stops concurrent first calls from creating two instances.
     */
    public static synchronized ChannelRegistry getInstance() {
        if (instance == null) {
            instance = new ChannelRegistry();
        }
        return instance;
    }

    public synchronized String getName() {
        return this.name;
    }

    public static String prefixChannel(String name) {
        // Null and names that already contain a colon pass through unchanged; "news" becomes
        // "c:news".
        return name == null || name.contains(":") ? name : "c:"+name;
    }

    public ChannelRegistry() {
        this.registeredObjects = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
    }

}
