/*
 * When run, passes an ad event to the event listener reached through the callback's ad loader.
 */
package unnamed;

final class AdEventRunnable implements Runnable {

  private final InterstitialLoadCallback adapter;

  @Override
  public final void run() {
      this.adapter.adLoader.eventListener.onAdEvent();
  }

  AdEventRunnable(InterstitialLoadCallback adapter) {
    this.adapter = adapter;
  }
}
