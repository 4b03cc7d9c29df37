/*
 * Intercepts requests from an AdWebView. A request whose file name is mraid.js is answered with
 * MRAID script text chosen from config flags, and any other request falls through to the base
 * client. Before that check, each request is reported to the keyboard hook if one is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Web view client that returns the MRAID JavaScript for mraid.js requests.
 */
@TargetApi(11)
public class MraidWebViewClient extends BaseWebViewClient {

  public MraidWebViewClient(AdWebView adWebView, WebViewClientDelegate delegate, boolean shouldProcessLink) {
    super(adWebView, delegate, shouldProcessLink);
  }

  protected final WebResourceResponse shouldInterceptRequest2(
          WebView view, String url, Map<String, String> headers) {
    // A view that is not an AdWebView gets null after a warning, and its request is not reported
    // to the keyboard hook.
    if (!(view instanceof AdWebView)) {
      Logger2.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");

      return null;
    }

    AdWebView adWebView = (AdWebView) view;

    final Keyboard keyboard = this.keyboard;
    if (keyboard != null) {
      keyboard.onRequest(url, headers, 1);
    }

    // File.getName keeps only the text after the last slash. So "a/b/MRAID.JS" matches, because
    // the comparison ignores case, but "a/mraid.js?v=1" does not.
    if (!"mraid.js".equalsIgnoreCase(new File(url).getName())) {
      // Not the MRAID script; use the default handling.
      return super.shouldInterceptRequest(url, headers != null ? headers : Collections.<String, String>emptyMap());
    }

    if (adWebView.getAdWebViewClient() != null) {
      adWebView.getAdWebViewClient().onMraidLoaded();
    }

    String js;
    // The interstitial check comes first. Otherwise a destroyed view gets the secondary script and
    // all other views get the default script.
    if (adWebView.getAdSettings().isInterstitial()) {
      js = FlagProvider.getInstance().get(ConfigFlags.MRAID_JS_PRIMARY);
    } else if (adWebView.isDestroyed()) {
      js = FlagProvider.getInstance().get(ConfigFlags.MRAID_JS_SECONDARY);
    } else {
      js = FlagProvider.getInstance().get(ConfigFlags.MRAID_JS_DEFAULT);
    }

    CrashReporter.reportIfNeeded();

    // The response is built against the base URL from the ad config.
    return InitializationManager.createResponse(adWebView.getContext(), adWebView.getAdConfig().baseUrl, js);
  }
}
