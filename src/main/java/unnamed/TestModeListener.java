/*
 * Reads the test_mode_enabled response header and turns the controller's test mode on only for the
 * exact value "true"; any other non-empty value turns it off, and an absent or empty header
 * changes nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeListener implements CookieListener {

    private final AdListenerConfig testModeController;

    @Override
    public final void onResponseHeaders(Map<String, String> headers) {
        String headerValue = headers.get("test_mode_enabled");
        if (TextUtils.isEmpty(headerValue)) {
            return;
        }
        testModeController.setTestMode(headerValue.equals("true"));
    }

    TestModeListener(AdListenerConfig testModeController) {
        this.testModeController = testModeController;
    }
}
