/*
 * Runnable that calls the static access$000 method on the RemoteHttpAssetCache it was built with.
 */
package unnamed;

final class StopTask implements Runnable {
    final RemoteHttpAssetCache cache;

    @Override
    public final void run() {
        RemoteHttpAssetCache.access$000(cache);
    }

    StopTask(RemoteHttpAssetCache remoteHttpAssetCache) {
        super();
        cache = remoteHttpAssetCache;
    }
}
