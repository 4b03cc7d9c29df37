package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A provider from which a consumer can read data {@link Map}s.
 */
public interface DataMapProvider {

  /**
   * A provider that always returns an empty map.
   */
  @Deprecated DataMapProvider EMPTY = new DataMapProvider() {
    // Kept only for existing callers; returns the immutable Collections.emptyMap(), so callers
    // cannot add to it.
    @Override
    public Map<String, String> getExtras() {
      return Collections.emptyMap();
    }
  };

  DataMapProvider DEFAULT = new MapBuilder.Builder().build();

  /**
   * Returns the map of extras.
   */
  Map<String, String> getExtras();
}
