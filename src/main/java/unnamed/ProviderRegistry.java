/*
 * Resolves an ad loader by format and id with a fixed precedence. A service provider registered
 * under the id wins for any format. Format 4 then tries legacy task-list providers before client
 * renderers. Format 1 asks the fallback factory, but only when the session has a key. Anything
 * unmatched yields null.
 */
package unnamed;

import java.util.Map;

final class ProviderRegistry implements AdLoaderFactory<AdLoader> {
  private final Map<String, NativeAdRendererFactory<AdLoader>> serviceProviders;
  private final Map<String, NativeAdRendererFactory<AdEventHandler>> clientProviders;
  private final Map<String, TaskListSource<AdEventHandler>> legacyProviders;
  /**
   * Obtained through get() only on the format 1 path, and only when a session key is present.
   */
  private final Provider3<AdLoaderFactory<NativeAdContent>> fallbackResolver;
  private final NetworkSession options;

  @Override
  public final NativeAdRendererFactory<AdLoader> createAdLoader(int adFormat, String adId) {
    NativeAdRendererFactory<AdLoader> provider = serviceProviders.get(adId);
    if (provider != null) {
      return provider;
    }
    switch (adFormat) {
      case 4:
        // First, check legacy providers.
        TaskListSource<AdEventHandler> legacyProvider = legacyProviders.get(adId);
        // An id registered in both the legacy and the client map resolves to the legacy provider.
        if (legacyProvider != null) {
          return AdLoader.fromTaskList(legacyProvider);
        }
        // Otherwise look up client-side loaders.
        NativeAdRendererFactory<AdEventHandler> clientProvider = clientProviders.get(adId);
        if (clientProvider != null) {
          return AdLoader.fromRenderer(clientProvider);
        }
        return null;
      case 1:
        // With no session key the fallback is skipped and the case falls through to null; a null
        // from the fallback also ends in null.
        if (options.getSessionKey() != null) {
          NativeAdRendererFactory<NativeAdContent> fallbackProvider = fallbackResolver.get().createAdLoader(adFormat, adId);
          if (fallbackProvider != null) {
            return AdLoader.fromRenderer(fallbackProvider);
          }
        }
        // fall through
      default:
        return null;
    }
  }

  /* package-private */ ProviderRegistry(Map<String, NativeAdRendererFactory<AdLoader>> serviceProviders, Map<String, NativeAdRendererFactory<AdEventHandler>> clientProviders, Map<String, TaskListSource<AdEventHandler>> legacyProviders, Provider3<AdLoaderFactory<NativeAdContent>> fallbackResolver, NetworkSession options) {
    this.serviceProviders = serviceProviders;
    this.clientProviders = clientProviders;
    this.legacyProviders = legacyProviders;
    this.fallbackResolver = fallbackResolver;
    this.options = options;
  }
}
