/*
 * Loads native ads for real-time bidding along two paths. loadAd checks that the request's
 * supported formats list the unified format and the format derived from thirdPartyAdEngine. It
 * then builds a loader from settings, points the holder's delegating listener at that loader's
 * listener and returns the loader's ad. loadRtbAd passes the bid response, server parameters, ad
 * markup and wrapped context to the holder's adapter. It picks one of two adapter calls by
 * comparing the logger's feature version with a flag value.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader2 implements RtbAdLoader {

  private final Context context;
  private final Settings5 settings;
  private final AdLogger2 logger;

  /**
   * Package-visible and not set by the constructor; loadAd reads it both to derive the format and
   * to build the engine config.
   */
  ThirdPartyAdEngine thirdPartyAdEngine;

  public AdLoader2(Context context, Settings5 settings, AdLogger2 logger) {
    this.context = context;
    this.settings = settings;
    this.logger = logger;
  }

  @Override
  public Object loadAd(AdMetadata adRequest, AdResponse2 adResponseParcel, ClientHolder2 holder) throws StatusException {
    // 6 is the format id of unified ads.
    if (!adRequest.first.request.supportedAdFormats.contains(Integer.toString(6))) {
      throw new StatusException(2, "Unified must be used for RTB.");
    }

    AdFormat format = AdFormat.fromEngine(thirdPartyAdEngine);
    // Format ids are held as strings, so the engine's numeric id is converted before the lookup; a
    // missing id fails with status 1.
    if (!adRequest.first.request.supportedAdFormats.contains(Integer.toString(format.getFormatId()))) {
      throw new StatusException(1, "No corresponding native ad listener");
    }

    AdRequestParams3 params = new AdRequestParams3(adRequest, adResponseParcel, holder.config);

    // The cast below throws ClassCastException if holder.listener is not a DelegatingAdListener.
    AdLoadResult loader = settings.createLoader(params, new FormatConfig(format), new EngineConfig(null, null, thirdPartyAdEngine, null));
    ((DelegatingAdListener) holder.listener).setDelegate(loader.getListener());

    return loader.getAd();
  }

  @Override
  public final void loadRtbAd(AdMetadata adRequest, AdResponse2 adResponseParcel, ClientHolder2 holder) throws WrappedException2 {
    try {
      RtbAdapterWrapper adapter1;
      RtbAdapterWrapper wrapper = (RtbAdapterWrapper) holder.adapter;
      // Response info reaches the adapter before either load call, on both branches.
      wrapper.setResponseInfo(adResponseParcel.responseInfo);

      int featureVersion = logger.featureVersion;
      Flag<Integer> minVersionFlag = ConfigFlags.minFeatureVersion;
      int minVersion = FlagProvider.getInstance().get(minVersionFlag);
      // Example: feature version 3 against a flag minimum of 5 takes the call without
      // nativeOptions; 5 or more passes the request's nativeOptions as well.
      if (featureVersion < minVersion) {
        adapter1 = (RtbAdapterWrapper) holder.adapter;

        adapter1.loadNativeAd(
            adResponseParcel.bidResponse, adResponseParcel.serverParameters.toString(), adRequest.first.request.adMarkup,
            ObjectWrapper.wrap(context),
            new RtbCallback(this, holder, null),
            (AdEventListener6) holder.listener);
      } else {
        adapter1 = (RtbAdapterWrapper) holder.adapter;

        adapter1.loadNativeAdWithOptions(
            adResponseParcel.bidResponse, adResponseParcel.serverParameters.toString(), adRequest.first.request.adMarkup,
            ObjectWrapper.wrap(context),
            new RtbCallback(this, holder, null),
            (AdEventListener6) holder.listener,
            adRequest.first.request.nativeOptions);
      }
    } catch (RemoteException e) {
      // RemoteException from either adapter call leaves as WrappedException2, with the original as
      // its argument.
      throw new WrappedException2(e);
    }
  }
}
