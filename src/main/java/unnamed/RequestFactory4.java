/*
 * Abstract factory for a config, a cached interstitial loader, and requests built from params and
 * a processor.
 */
package unnamed;

public abstract class RequestFactory4 {
    public abstract Config3 createConfig();
    public abstract CachedResponseLoader<InterstitialAdController> createItems();
    public abstract Request6 createRequest(AdRequestParams3 params, BaseProcessor processor);
}
