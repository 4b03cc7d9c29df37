/*
 * Applies the "height" entry of an incoming message map to the web view. A null map or a missing
 * or empty value does nothing, and a non-numeric value is logged rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

final class WebViewHeightListener implements Listener2 {
  final HeightAwareWebView webView;

  @Override
  public final void handle(Object obj, Map map) {
    AdWebView adWebView = (AdWebView) obj;
    String str = null;
    if (map != null) {
      str = (String) map.get("height");
    }
    if (!TextUtils.isEmpty(str)) {
      try {
        int parseInt = Integer.parseInt(str);
        synchronized (this.webView) {
          // Layout is requested only when the value changes, so repeated "480" messages trigger a
          // single layout.
          if (this.webView.height != parseInt) {
            this.webView.height = parseInt;
            this.webView.requestLayout();
          }
        }
      } catch (Exception e) {
        Logger2.error("Exception occurred while getting webview content height", e);
      }
    }
  }

  WebViewHeightListener(HeightAwareWebView heightAwareWebView) {
    this.webView = heightAwareWebView;
  }
}
