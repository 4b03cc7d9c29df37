/*
 * Binder-facing interface whose factory methods each take wrapped context objects and return a
 * remote ad component: views, loaders, playback control, inspection, offline reporting and
 * callback services. Most factories also take an ad unit id, a ListenerProxy for load events and a
 * core version number passed through to the implementation.
 */
package unnamed;

import android.os.IInterface;

public interface DynamiteLoaderV2 extends IInterface {

  /**
   * Takes only the wrapped context and core version, with no listener or ad unit id, unlike the
   * loader factories below.
   */
  MobileAdsInterface initializeMobileAds(IObjectWrapper context, int coreVersion);

  BannerLoader createBannerLoader(
      IObjectWrapper context, String adUnitId, ListenerProxy loadListener, int coreVersion);

  InterstitialLoader createInterstitialLoader(
      IObjectWrapper context,
      ListenerProxy loadListener,
      int coreVersion,
      InterstitialOptions options);

  PlaybackControl createPlaybackControl(IObjectWrapper context);

  /**
   * Same arguments as createAdView but without a ListenerProxy.
   */
  AdView createAdViewWithoutListener(
      IObjectWrapper adViewContext, AdSize adSize, String adUnitId, int coreVersion);

  AdView createNativeAdView(
      IObjectWrapper nativeAdViewContext,
      AdSize adSize,
      String adUnitId,
      ListenerProxy loadListener,
      int coreVersion);

  AdView createAdView(
      IObjectWrapper adViewContext,
      AdSize adSize,
      String adUnitId,
      ListenerProxy loadListener,
      int coreVersion);

  RemoteCallbackService createRemoteCallbackService(
      IObjectWrapper context, IObjectWrapper pendingContext);

  AdView createRewardedAdView(
      IObjectWrapper rewardedAdViewContext,
      AdSize adSize,
      String adUnitId,
      ListenerProxy loadListener,
      int coreVersion);

  /**
   * Takes three wrapped objects and no version or listener.
   */
  AdViewHolder createAdViewHolder(
      IObjectWrapper adViewHolderContext,
      IObjectWrapper rootView,
      IObjectWrapper metadataHolder);

  AdInspector createAdInspector(
      IObjectWrapper context, String adUnitId, ListenerProxy loadListener, int coreVersion);

  OfflineReport createOfflineReport(
      IObjectWrapper context, ListenerProxy loadListener, int coreVersion);

  OfflineUtilsResult createOfflineUtilsResult(
      IObjectWrapper context, ListenerProxy loadListener, int coreVersion);

  ContentUriService createContentUriService(
      IObjectWrapper context, ListenerProxy loadListener, int coreVersion);
}
