/*
 * A Runnable that, when run, passes the owner's owner field and its stored string to
 * MobileAdsInitializer.access$000.
 */
package unnamed;

final class TaskRunnable implements Runnable {
  private final AdsInitCallback owner;
  private final String text;

  @Override
  public final void run() {
    AdsInitCallback callback = this.owner;
    String value = this.text;
    MobileAdsInitializer.access$000(callback.owner, value);
  }

  TaskRunnable(AdsInitCallback owner, String text) {
    this.owner = owner;
    this.text = text;
  }
}
