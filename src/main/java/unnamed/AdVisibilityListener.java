/*
 * Turns each layout change into an "onAdVisibilityChanged" event on the wrapped ad web view,
 * carrying the visible flag as a string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class AdVisibilityListener implements Overlay {
    private final AdWebView jsBridge;

    @Override
    public final void onLayoutChanged(LayoutEvent layoutEvent) {
        WebViewBridge jsBridge = this.jsBridge;
        Map<String, String> visible = new HashMap<>();
        // Visible becomes "1" and hidden "0", because the event map holds only strings.
        visible.put("isVisible", true != layoutEvent.visible ? "0" : "1");
        jsBridge.sendEvent("onAdVisibilityChanged", visible);
    }

    AdVisibilityListener(AdWebView view) {
        jsBridge = view;
    }
}
