/*
 * When run, reports a finished precache to its owning task, packing the source, the cached source
 * and the total duration into an event map.
 */
package unnamed;

import java.util.HashMap;

final class PrecacheCompleteRunnable implements Runnable {
    final String cachedSrc;
    final long totalDuration;
    final String src;
    final BaseCacheTask owner;

    PrecacheCompleteRunnable(BaseCacheTask baseCacheTask, String src, String cachedSrc, long totalDuration) {
        this.owner = baseCacheTask;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // The duration is stored as a decimal string, so 1500 becomes "1500". The map is then
        // handed to the owner under the "onPrecacheEvent" name.
        map.put("totalDuration", Long.toString(this.totalDuration));
        BaseCacheTask.access$000(this.owner, "onPrecacheEvent", map);
    }
}
