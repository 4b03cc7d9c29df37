package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An in-memory, thread-safe cache for Bitmaps.
 */
public final class BitmapCache {
  final Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();
  private final AtomicInteger counter = new AtomicInteger(0);

  /**
   * @param controllerId the key of the bitmap
   * @return the cached bitmap, or null if none is stored under the key
   */
  public final Bitmap getBitmap(Integer controllerId) {
    // ConcurrentHashMap throws NullPointerException for a null key, so a null id fails instead of
    // returning null.
    return bitmaps.get(controllerId);
  }
}
