/*
 * Chooses one native ad source from the trackers the client service exposes, based on which
 * template ids the event context enables, then builds a handle with it, wires its ad listener and
 * starts its loader on the executor. initializeAd instead passes the context, request parcel,
 * response JSON, serialized signals, listener, extras and enabled ids to the client service.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads the native ad.
 */
public final class NativeAdAdapter implements AdAdapter {
  private final Context context;
  private final Settings5 nativeAdBuilder;
  private final Executor executor;

  private static final boolean isTemplateEnabled(AdMetadata metadata, int template) {
    // Enabled ids are held as strings, so the template number is converted before lookup.
    return metadata.first.eventContext.enabledTemplateIds.contains(Integer.toString(template));
  }

  @Override
  public final Object loadAd(AdMetadata metadata,
                             AdResponse2 response,
                             ClientHolder2 holder) throws WrappedException2,
      StatusException {

    final NativeAdTracker nativeTracker =
            ((ClientService) holder.clientService).getNativeAdTracker();
    final ContentAdTracker contentTracker =
            ((ClientService) holder.clientService).getContentAdTracker();
    final ThirdPartyAdEngine thirdPartyEngine =
            ((ClientService) holder.clientService).getThirdPartyAdEngine();

    NativeAdSource nativeAdSource;
    // First match wins: third-party engine with 6, then native tracker with 6 and then 2, then
    // content tracker with 6 and then 1; for example, only a native tracker with ids {"2"} selects
    // ofNativeAlt.
    if (thirdPartyEngine != null  && isTemplateEnabled(metadata, 6)) {
      nativeAdSource = NativeAdSource.ofThirdParty(thirdPartyEngine);

    } else if (nativeTracker != null && isTemplateEnabled(metadata, 6)) {
      nativeAdSource = NativeAdSource.ofNative(nativeTracker);

    } else if ((nativeTracker != null) && isTemplateEnabled(metadata, 2)) {
      nativeAdSource = NativeAdSource.ofNativeAlt(nativeTracker);

    } else if (contentTracker != null && isTemplateEnabled(metadata, 6)) {
      nativeAdSource = NativeAdSource.ofContent(contentTracker);

    } else if ((contentTracker != null) && isTemplateEnabled(metadata, 1)) {
      nativeAdSource = NativeAdSource.ofContentAlt(contentTracker);

    } else {
      // Status code 1 when no tracker-and-template pair fits.
      throw new StatusException(1, "No native ad mappers");
    }

    // Checked again against the chosen source's own type, which need not be the id that matched
    // above.
    if (!metadata.first.eventContext.enabledTemplateIds.contains(
            Integer.toString(nativeAdSource.getType()))) {
      throw new StatusException(1, "No corresponding native ad listener");
    }

    AdRequestParams3 adRequestParams = new AdRequestParams3(metadata, response, holder.adapterName);
    AdDataHolder adDataHolder = new AdDataHolder(nativeAdSource);
    // All three trackers go in as found, including any that are null.
    NativeAdOptions options =
            new NativeAdOptions(contentTracker, nativeTracker, thirdPartyEngine, null);

    NativeAdHandle nativeAdTracker =
            nativeAdBuilder.build(adRequestParams, adDataHolder, options);

    ((AdEventListener6) holder.listener)
          .setAdListener(nativeAdTracker.getAdListener());

    // The ad listener has already been installed on the holder's listener before loading starts
    // here.
    nativeAdTracker.getLoader().start(
            new ClientServiceWrapper((ClientService) holder.clientService), executor);

    return nativeAdTracker.getResult();
  }

  @Override
  public final void initializeAd(AdMetadata metadata, AdResponse2 response,
                                 ClientHolder2 callback)
          throws WrappedException2{

    ((ClientService) callback.clientService).initialize(
            context,
            metadata.first.eventContext.requestParcel,
            response.json.toString(),
            JsonUtils2.serialize(response.signals),
            (NativeMediationListener) callback.listener,
            metadata.first.eventContext.extras,
            metadata.first.eventContext.enabledTemplateIds);

  }

  public NativeAdAdapter(Context context, Settings5 nativeAdBuilder, Executor executor) {
    this.context = context;
    this.nativeAdBuilder = nativeAdBuilder;
    this.executor = executor;
  }
}
