/*
 * Handles the outcome of an ad request: success does nothing, while failure reports the failure
 * with the current ad info when the reporting flag is on. It then calls initialize2 on the
 * completion listener. The five collaborators are fixed at construction and shared by both
 * callbacks.
 */
package unnamed;

import android.content.Context;

/**
 * Logs unsuccessful ad requests.
 *
 */
public final class AdRequestHandler implements AdRequestListener {

  private final Context context;
  private final AdEventContext adRequest;
  private final AdLogger2 adRequestHolder;
  private final SignalSource adSignals;
  private final MobileAdsInitializer completionListener;

  @Override
  public final void onSuccess(AdMetadata adMetadata) {}

  @Override
  public final void onFailure(AdHelper errorCode) {
    if (FlagProvider.getInstance().getValue(ConfigFlags.FAILURE_REPORTING_ENABLED).booleanValue()) {
      AdInfo adInfo = adSignals.getAdInfo();
      CrashReporter.getInstance().report(context, adRequestHolder, adRequest.id, adInfo);
    }
    // Runs whether or not reporting is enabled, so the listener hears about every failure that
    // gets this far.
    completionListener.initialize2();
  }

  public AdRequestHandler(
      Context context,
      AdEventContext adRequest,
      AdLogger2 adRequestHolder,
      SignalSource adSignals,
      MobileAdsInitializer completionListener) {
    this.context = context;
    this.adRequest = adRequest;
    this.adRequestHolder = adRequestHolder;
    this.adSignals = adSignals;
    this.completionListener = completionListener;
  }
}
