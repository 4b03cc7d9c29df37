/*
 * WebView client for API 21 and later that reduces each intercepted request to its URL string and
 * headers, then passes them to the base class's shouldInterceptRequest2.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

// Intercepts resource requests together with their headers on API 21+
@TargetApi(21)
public final class WebViewRequestInterceptor extends MraidWebViewClient {

  public WebViewRequestInterceptor(Host host,
      ClientSettings settings, boolean verifyUrl) {
    super(host, settings, verifyUrl);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView wV,
      WebResourceRequest webReq) {
    // Returning null for a missing request or URL lets the WebView load the resource normally.
    if (webReq == null || webReq.getUrl() == null) {
      return null;
    }
    String url = webReq.getUrl().toString();
    return shouldInterceptRequest2(wV, url,
        webReq.getRequestHeaders());
  }
}
