/*
 * Receives a logged event as category, name, Bundle parameters and time.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
  void log(String category, String name, Bundle params, long time);
}
