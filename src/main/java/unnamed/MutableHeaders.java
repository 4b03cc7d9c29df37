/*
 * Holds header entries and hands out a cached read-only snapshot of them.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MutableHeaders {
  private final Map<String, String> entries = new HashMap();
  private Map<String, String> unmodifiableView;

  public synchronized Map<String, String> getUnmodifiableMap() {
    if (unmodifiableView == null) {
      // The copy is made on the first call and then reused, so the view shows the entries as they
      // were at that call.
      unmodifiableView = Collections.unmodifiableMap(new HashMap(entries));
    }
    return unmodifiableView;
  }
}
