/*
 * Casts the host to AdWebViewImpl and passes each received URI to the view controller found there.
 * If there is no controller, it logs an error and drops the URI.
 */
package unnamed;

import android.net.Uri;

final class UriHandler implements UriListener {
  private final Host adWebView;

  UriHandler(Host adWebView) {
    this.adWebView = adWebView;
  }

  @Override
  public final void onUriReceived(Uri uri) {
    ViewController adWebViewClient = ((AdWebViewImpl) adWebView).findViewController();
    if (adWebViewClient == null) {
      Logger2.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
    } else {
      adWebViewClient.passGmsg(uri);
    }
  }
}
