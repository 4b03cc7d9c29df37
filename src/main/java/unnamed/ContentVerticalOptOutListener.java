/*
 * Forwards the content_vertical_opted_out response header to the controller as a boolean.
 * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing header reads as
 * null and yields false.
 */
package unnamed;

import java.util.Map;

public final class ContentVerticalOptOutListener implements MapListener {
    private final SignalSource controller;

    public final void onResponseHeaders(Map<String, String> responseHeaders) {
        controller.setContentVerticalOptedOut(Boolean.parseBoolean((String) responseHeaders.get("content_vertical_opted_out")));
    }

    public ContentVerticalOptOutListener(SignalSource controller) {
        this.controller = controller;
    }

}
