/*
 * Builds or accepts a request component, stores it in the guarded field, and returns the ad future
 * produced by that component's cached-response loader. load forwards to loadAd with no custom
 * component, so the builder is always used on that path and the extra argument is ignored.
 * getRequestComponent shares loadAd's monitor, so it returns whichever component the latest loadAd
 * stored.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

/**
 * Loads an ad through a request component and keeps that component for later lookup.
 */
public final class AdRequestLoader<RequestComponentT extends AdResponse<AdT>, AdT>
        implements RequestComponentLoader {

    /**
     * Null until the first loadAd call; each later call replaces it.
     */
    @GuardedBy("this")
    private RequestComponentT requestComponent;

    @Override
    public final AdFuture load(
            AdRequestParameters adRequestParameters, RequestComponentProvider adRequestComponentBuilder, Object extra) {
        return loadAd(adRequestParameters, adRequestComponentBuilder, /*customRequestComponent=*/ null);
    }

    public final synchronized AdFuture<AdT> loadAd(AdRequestParameters adRequestParameters,
            RequestComponentProvider<RequestComponentT> adRequestComponentBuilder, RequestComponentT customRequestComponent) {

        // A non-null custom component takes precedence; otherwise the builder builds one from
        // adRequestParameters.data.
        if(customRequestComponent != null)
            requestComponent = customRequestComponent;
        else
            requestComponent = adRequestComponentBuilder.createRequest(adRequestParameters.data).build();

        CachedResponseLoader<AdT> loader = requestComponent.getLoader();
        // The result of loadCached is passed straight to renderResult.
        return loader.renderResult(loader.loadCached());
    }

    @Override
    public final synchronized RequestComponentT getRequestComponent() {
        return requestComponent;
    }
}
