/*
 * Wraps a deferred call that destroys the held AdWebView, so destruction can be handed to code
 * running it later.
 */
package unnamed;

final class DestroyRunnable implements Runnable {
  private final AdWebView adWebView;

  static Runnable create(AdWebView adWebView) {
    return new DestroyRunnable(adWebView);
  }

  @Override
  public void run() {
    adWebView.destroy();
  }

  private DestroyRunnable(AdWebView adWebView) {
    this.adWebView = adWebView;
  }
}
