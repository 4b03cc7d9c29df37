/*
 * Callback that receives single EventItem events, or a deprecated list of Segment items.
 */
package unnamed;

import java.util.List;

public interface ResultCallbacks {

    void onEvent(EventItem item);

    @Deprecated
    void onEvents(List<Segment> items);
}
