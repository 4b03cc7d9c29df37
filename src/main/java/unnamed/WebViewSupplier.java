/*
 * Supplies a future tied to the page load of a newly created ad web view. get builds the view with
 * a default size spec and default counters, then hooks a page load listener to the future and
 * starts loading the url.
 */
package unnamed;

import android.content.Context;

final class WebViewSupplier implements FutureSupplier {
  private final ClickSource clickSource;
  private final Context context;
  private final AdLogger2 adLogger;
  private final ServiceBundle serviceBundle;
  private final String url;

  WebViewSupplier(final Context context, ClickSource clickSource, AdLogger2 adLogger,
      ServiceBundle serviceBundle, String url) {
    this.context = context;
    this.clickSource = clickSource;
    this.adLogger = adLogger;
    this.serviceBundle = serviceBundle;
    this.url = url;
  }

  @Override
  public final ListenableFuture get() throws WebViewInitException {
    final var context = this.context;
    final var clickSource = this.clickSource;
    final var adLogger = this.adLogger;
    final var serviceBundle = this.serviceBundle;
    final var url = this.url;

    CrashReporter.ensureInitialized();
    final AdWebView webView = AdWebViewFactory.create(context, WebViewSizeSpec.createDefault(), "", false, false, clickSource, null, adLogger, null, null, serviceBundle, AdCounters.createDefault(), null, null);
    ResultFuture future = ResultFuture.wrap(webView);
    // The listener is attached before loadUrl, so the load event cannot fire before the future is
    // hooked up.
    webView.getAdWebViewClient().setPageLoadListener(new PageLoadListener(future));
    webView.loadUrl(url);
    return future;
  }
}
