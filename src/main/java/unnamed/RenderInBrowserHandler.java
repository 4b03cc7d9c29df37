/*
 * Reads the render_in_browser header and forwards its value to the state gate as a ready flag,
 * ignoring the header when it is missing or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserHandler implements CookieListener {

  private final StateGate stateGate;

  public RenderInBrowserHandler(StateGate stateGate) {
    this.stateGate = stateGate;
  }

  @Override
  public final void onResponseHeaders(Map<String, String> cookie) {
    String renderInBrowserStr = cookie.get("render_in_browser");

    if (TextUtils.isEmpty(renderInBrowserStr)) {
      return;
    }

    try {
      // parseBoolean gives true only for "true", ignoring case, so "yes" yields false.
      boolean ready = Boolean.parseBoolean(renderInBrowserStr);
      stateGate.updateReady(ready);
    } catch (Exception e) {
      throw new IllegalStateException("Invalid render_in_browser state");
    }
  }
}
