/*
 * Receives events and cache-aware request notifications, and exposes a result.
 */
package unnamed;

public interface EventCallback {
    void onEvent(Event event);
    void onRequest(Request<?> request, CacheLocation cacheLocation, boolean isCacheExpired);
    Object getResult();
}
