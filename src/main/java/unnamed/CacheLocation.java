/*
 * Enumerates sources a loaded item can come from, including disk and memory caches.
 */
package unnamed;

public enum CacheLocation {

    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;
}
