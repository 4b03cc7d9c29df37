/*
 * Runs a script in a WebView that returns an object holding the page body's innerText, and sends
 * the result to a TextResultCallback built around this extractor; with JavaScript disabled,
 * nothing is sent.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Extracts the visible text of the page shown in a WebView. */
final class PageTextExtractor implements Runnable {
  final JsWebCallback callback;
  final PageContext context;
  final WebView webView;
  final boolean textOnly;
  final ValueCallback<String> resultCallback;

  PageTextExtractor(
      JsWebCallback callback, PageContext context, WebView webView, boolean textOnly) {
    this.callback = callback;
    this.context = context;
    this.webView = webView;
    this.textOnly = textOnly;
    this.resultCallback = new TextResultCallback(this);
  }

  @Override
  public final void run() {
    if (!webView.getSettings().getJavaScriptEnabled()) {
      return;
    }
    try {
      webView.evaluateJavascript(
          "(function() { return  {text:document.body.innerText}})();", resultCallback);
    } catch (Throwable e) {
      // If the evaluation call itself throws, the same callback still gets an empty string, so the
      // caller is still answered.
      resultCallback.onReceiveValue("");
    }
  }

}
