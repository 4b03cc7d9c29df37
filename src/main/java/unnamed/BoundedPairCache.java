/*
 * Insertion-ordered map from string keys to long/string pairs that drops its eldest entry once its
 * size passes the configured maximum.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedPairCache extends LinkedHashMap<String, Pair<Long, String>> {

  final CacheConfig config;

  BoundedPairCache(CacheConfig config) {
    super();
    this.config = config;
  }

  @Override
  protected final boolean removeEldestEntry(
      Map.Entry<String, Pair<Long, String>> eldest) {
    // LinkedHashMap runs this after each insert; with maxSize 2, a third put makes size 3, so the
    // eldest entry is evicted.
    return this.size() > config.maxSize;
  }
}
