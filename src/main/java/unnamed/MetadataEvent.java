/*
 * Sends the stored AdError3's error code to the ConnectionListener passed to deliver.
 */
package unnamed;

final class MetadataEvent implements ValueCallback2 {
  private final AdError3 settings;

  @Override
  public final void deliver(Object t) {
    ((ConnectionListener)t).onError(this.settings.errorCode);
  }

  MetadataEvent(AdError3 adError) {
    this.settings = adError;
  }
}
