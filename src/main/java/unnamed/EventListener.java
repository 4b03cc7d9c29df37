/*
 * Receives named events with their origin, Bundle parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String event, Bundle params, long eventTimestamp);
}
