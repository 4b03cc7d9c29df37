/*
 * Supplies the rewarded ad loader. A plain request loader is the default. When the cache-size flag
 * is positive and the settings check passes, it builds a caching handler around a loader bundle
 * from the config store instead. The three dependencies are fetched on every get call.
 */
package unnamed;

import android.content.Context;

public final class RewardedInterstitialProvider implements Provider3<AdLoader<AbstractRequestFactory, RequestComponent>> {
    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<CallbackHolder> gtProvider;

    private final DependencyProvider<ConfigStore> ztProvider;

    public RewardedInterstitialProvider(DependencyProvider<Context> contextProvider, DependencyProvider<CallbackHolder> gtProvider, DependencyProvider<ConfigStore> ztProvider) {
        this.contextProvider = contextProvider;
        this.gtProvider = gtProvider;
        this.ztProvider = ztProvider;
    }

    @Override
    public final AdLoader<AbstractRequestFactory, RequestComponent> get() {
        Context context = this.contextProvider.get();
        CallbackHolder callbackHolder = this.gtProvider.get();
        ConfigStore configStore = this.ztProvider.get();
        // A flag decides whether the newest settings or the current settings are read from the
        // runtime settings store.
        boolean isRewarded = FlagProvider.getInstance().get(ConfigFlags.REWARDED_USE_LATEST_SETTINGS);
        AdSettings instrumentationAdSettings = (isRewarded) ? AppServices.getRuntime().getSettingsStore().getLatestSettings() :
                AppServices.getRuntime().getSettingsStore().getSettings();
        // Missing settings count as disabled, so when settings are required, caching is off until
        // settings arrive.
        boolean settingsEnabled =
                instrumentationAdSettings != null && instrumentationAdSettings.isEnabled();
        // Caching is used only when enabled by flag and, if required, by the current settings.
        if (FlagProvider.getInstance().get(ConfigFlags.REWARDED_CACHE_SIZE) > 0
                && (!FlagProvider.getInstance().get(ConfigFlags.REWARDED_REQUIRE_SETTINGS) || settingsEnabled)) {
            // The holder gets results through the forwarder passed to createLoader.
            AdResultHolder resultHolder = new AdResultHolder<>();
            LoaderBundle cachingAdLoader = configStore.createLoader(AdFormat2.Rewarded,
                    context,
                    callbackHolder,
                    new ResultForwarder<>(resultHolder)
            );
            // The handler joins a direct requester, a preloading requester on the shared
            // background executor, the bundle's queue and its rewarded ad config.
            return new CachedAdHandler<>(
                    new CachingAdRequester<>(new AdRequestLoader<>()),
                    new PreloadingRequester<>(cachingAdLoader.loader, BackgroundExecutor.DEFAULT),
                    cachingAdLoader.queue,
                    cachingAdLoader.loader.getConfig().rewardedAd,
                    BackgroundExecutor.DEFAULT
            );
        } else {
            // Used when the cache size is zero or less, or when required settings are missing or
            // disabled.
            return new AdRequestLoader<>();
        }
    }
}
