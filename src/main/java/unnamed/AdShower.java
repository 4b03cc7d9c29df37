/*
 * Shows a loaded ad through an RtbAdapterWrapper, using immersive or normal display as chosen at
 * construction, and turns any failure into an AdRequest exception. After a successful show it may
 * record an impression itself through the optional listener set by setListener.
 */
package unnamed;

import android.content.Context;

final class AdShower implements ParentScope {
  private final RtbAdapterWrapper adapter;
  private final AdResponse2 adConfig;
  private final boolean immersive;
  private ImpressionRecorder listener = null;

  AdShower(
      AdResponse2 adConfig,
      RtbAdapterWrapper adapter,
      boolean immersive) {
    this.adConfig = adConfig;
    this.adapter = adapter;
    this.immersive = immersive;
  }

  /**
   * Shows the ad.
   */
  @Override
  public final void showAd(boolean useTestAds, Context context, Inbox event) throws AdRequest {
    boolean displayed;
    // Any Throwable from the adapter, Errors included, is wrapped, so callers only ever see
    // AdRequest.
    try {
      displayed =
              immersive
                      ? adapter.showImmersive(ObjectWrapper.wrap(context))
                      : adapter.show(ObjectWrapper.wrap(context));
    } catch (Throwable t) {
      throw new AdRequest(t);
    }

    if (!displayed) {
      throw new AdRequest("Adapter failed to show.");
    }
    // Without a listener, a successful display ends here.
    if (listener == null) {
      return;
    }

    // An impression is recorded here only when the flag is off and the format type is 2.
    if (!FlagProvider.getInstance().getValue(ConfigFlags.SHOW_IMPRESSION_FLAG)
            && adConfig.formatType == 2) {
      listener.recordImpression();
    }
  }

  public final void setListener(ImpressionRecorder listener) {
    this.listener = listener;
  }
}
