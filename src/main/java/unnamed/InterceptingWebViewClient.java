/*
 * Routes the two-argument WebView interception callback to shouldInterceptRequest2 with a null
 * third argument, otherwise behaving as MraidWebViewClient.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(11)
public final class InterceptingWebViewClient extends MraidWebViewClient {
   public InterceptingWebViewClient(AdWebView webView, MraidOptions options, boolean flag) {
      super(webView, options, flag);
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return this.shouldInterceptRequest2(view, url, null);
   }
}
