/*
 * When handled, logs a message and then makes the overlay view of the given ad web view visible;
 * one shared instance serves all callers.
 */
package unnamed;

import android.view.View;

import java.util.Map;

/** Shows the native ad policy validator overlay. */
final class NativeAdOverlayHandler implements Listener2 {

  static final Listener2 INSTANCE = new NativeAdOverlayHandler();

  private NativeAdOverlayHandler() { }

  @Override
  public final void handle(Object obj, Map map) {
    // The object argument must be an AdWebView, or this cast throws.
    AdWebView adWebView = (AdWebView) obj;
    Logger2.log("Show native ad policy validator overlay.");
    adWebView.getOverlayView().setVisibility(View.VISIBLE);
  }
}
