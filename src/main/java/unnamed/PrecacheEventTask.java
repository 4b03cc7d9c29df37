/*
 * Runnable that reports a finished precache to its VideoStreamCache by dispatching onPrecacheEvent
 * with the event name, source, cached source and byte total as string fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class PrecacheEventTask implements Runnable {

  final VideoStreamCache owner;
  final String src;
  final String cachedSrc;
  final int totalBytes;

  PrecacheEventTask(VideoStreamCache owner, String src, String cachedSrc,
      int totalBytes) {
    this.owner = owner;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalBytes = totalBytes;
  }

  @Override
  public final void run() {
    Map<String, String> eventFields = new HashMap<String, String>();
    eventFields.put("event", "precacheComplete");
    eventFields.put("src", src);
    eventFields.put("cachedSrc", cachedSrc);
    // The map holds only strings, so the int total is converted, for example 1048576 becomes
    // "1048576".
    eventFields.put("totalBytes", Integer.toString(totalBytes));
    VideoStreamCache.dispatchEvent(owner, "onPrecacheEvent", eventFields);
  }
}
