package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Creates ad managers and overlays through builders that receive this factory.
 */
public final class AdComponentFactory {
  /**
   * Package-visible fields are read by the builders, which receive this factory.
   */
  final ClientConfig clientConfig;
  final EventConfig eventConfig;
  final AdUnitConfig adUnitConfig;
  private final ContextConfig contextConfig;
  private final SignalConfig signalConfig;
  final OverlayConfig overlayConfig;
  private final LoggerConfig loggerConfig;

  InterstitialFactory interstitialFactory;

  /**
   * Constructs the factory from its configuration parts.
   */
  public AdComponentFactory(
      ClientConfig clientConfig,
      EventConfig eventConfig,
      AdUnitConfig adUnitConfig,
      ContextConfig contextConfig,
      SignalConfig signalConfig,
      OverlayConfig overlayConfig,
      LoggerConfig loggerConfig) {
    this.clientConfig = clientConfig;
    this.eventConfig = eventConfig;
    this.adUnitConfig = adUnitConfig;
    this.contextConfig = contextConfig;
    this.signalConfig = signalConfig;
    this.overlayConfig = overlayConfig;
    this.loggerConfig = loggerConfig;
  }

  /** Logs a "no_ads_fallback" event for the given flow. */
  static void logNoAdsFallback(Context context, String flow) {
    Bundle bundle = new Bundle();
    bundle.putString("action", "no_ads_fallback");
    bundle.putString("flow", flow);
    // The final true is passed through to logEvent; the event name is fixed to "gmob-apps".
    AdClientRegistry.getClientUtil().logEvent(
        context, AdClientRegistry.getVersionInfo().versionName, "gmob-apps", bundle, true);
  }

  /**
   * Creates a banner manager.
   *
   * @param context the current context.
   * @param adSize the ad size to request.
   * @param adUnitId the ad unit id.
   * @param listener the listener for the result.
   * @return the created manager.
   */
  public final AdManager createBannerManager(
      Context context, AdSize adSize, String adUnitId, ResultListener listener) {
    // All managers except the overlay are built with false as the second execute argument; only
    // createAdOverlay chooses it at run time.
    return new BannerManagerBuilder(this, context, adSize, adUnitId, listener)
        .execute(context, false);
  }

  /**
   * Creates an interstitial manager.
   *
   * @param context the current context.
   * @param adSize the ad size to request.
   * @param adUnitId the ad unit id.
   * @param listener the listener for the result.
   * @return the created manager.
   */
  public final AdManager createInterstitialManager(
      Context context, AdSize adSize, String adUnitId, ResultListener listener) {
    return new InterstitialManagerBuilder(this, context, adSize, adUnitId, listener)
        .execute(context, false);
  }

  /**
   * Creates a native ad manager.
   *
   * @param context the current context.
   * @param adUnitId the ad unit id.
   * @param listener the listener for the result.
   * @return the created manager.
   */
  public final NativeAdManager createNativeAdManager(
      Context context, String adUnitId, ResultListener listener) {
    return new NativeAdManagerBuilder(this, context, adUnitId, listener)
        .execute(context, false);
  }

  /**
   * Creates an ad overlay for the given activity.
   *
   * @param activity the activity that will contain the overlay.
   * @return the created overlay.
   */
  public final AdOverlay createAdOverlay(Activity activity) {
    // The overlay's second argument comes from the activity's intent, so the launcher of the
    // activity decides which path is used.
    return new AdOverlayBuilder(this, activity).execute(activity, isUsingOfflineAdOverlay(activity));
  }

  /**
   * Creates an app event manager.
   *
   * @param context the current context.
   * @param listener the listener for the result.
   * @return the created manager.
   */
  public final OfflineUtilsResult createAppEventManager(Context context, ResultListener listener) {
    return new AppEventManagerBuilder(this, context, listener).execute(context, false);
  }

  /**
   * Creates a rewarded ad manager.
   *
   * @param context the current context.
   * @param listener the listener for the result.
   * @return the created manager.
   */
  public final ContentUriService createRewardedAdManager(Context context, ResultListener listener) {
    return new RewardedAdManagerBuilder(this, context, listener).execute(context, false);
  }

  private static boolean isUsingOfflineAdOverlay(Activity activity) {
    Intent intent = activity.getIntent();
    // A missing extra is logged and treated as false, the same default getBooleanExtra would give,
    // so only the log tells the two cases apart.
    if (!intent.hasExtra("com.google.android.gms.ads.internal.overlay.useClientJar")) {
      Logger2.notice("useClientJar flag not found in activity intent extras.");
      return false;
    } else {
      // The same extra key must be used here as in the hasExtra check above.
      return intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false);
    }
  }
}
