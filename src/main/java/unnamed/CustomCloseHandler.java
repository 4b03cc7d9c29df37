/*
 * Sets an ad web view's transparency from an event map: only a custom_close value of "1" turns it
 * on, and a missing or other value turns it off.
 */
package unnamed;

import java.util.Map;

final class CustomCloseHandler implements Listener2 {

    @Override
    public final void handleEvent(Object obj, Map map) {
        AdWebView view = (AdWebView) obj;
        final boolean custom_close = "1".equals(map.get("custom_close"));
        view.setTransparent(custom_close);
    }

}
