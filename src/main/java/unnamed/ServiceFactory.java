/*
 * Dependency provider that builds a new CachingAdService on each get call. It draws the context,
 * executor, component, cache and settings from injected providers, so whether those values are
 * shared between services depends on the providers themselves.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider3
{
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<MobileAdsComponent> componentProvider;
    private final DependencyProvider<AdCache<AdKey, AdValue>> cacheProvider;
    private final DependencyProvider<CacheSettings> settingsProvider;
    private final DependencyProvider<AdRequestBuilder4> builderProvider;
    
    public ServiceFactory(final DependencyProvider<Context> contextProvider, final DependencyProvider<Executor> executorProvider, final DependencyProvider<MobileAdsComponent> componentProvider, final DependencyProvider<AdCache<AdKey, AdValue>> cacheProvider, final DependencyProvider<CacheSettings> settingsProvider, final DependencyProvider<AdRequestBuilder4> builderProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.builderProvider = builderProvider;
    }
    
    @Override
    public final Object get() {
        // cacheProvider must be an AdCacheProvider, because it is cast before use; a new
        // AdRequestBuilder4 is constructed for each service.
        return new CachingAdService(this.contextProvider.get(), this.executorProvider.get(), this.componentProvider.get(), ((AdCacheProvider) this.cacheProvider).get(), this.settingsProvider.get(), new AdRequestBuilder4());
    }
}
