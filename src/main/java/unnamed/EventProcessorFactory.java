/*
 * Both entry points delegate to buildAppOpenLoader, with only the inferred generic types
 * differing. Flags decide whether a plain AdRequestLoader is returned or whether a component is
 * loaded from the ConfigStore and wrapped in caching and scheduled execution.
 */
package unnamed;

import android.content.Context;

public final class EventProcessorFactory {
  static Lazy<RequestType, ViewTrackingHolder> createAppOpenAdLoader(Context context,
      CallbackHolder callbackHolder, ConfigStore configStore) {
    return buildAppOpenLoader(context, callbackHolder, configStore);
  }

  static Lazy<ClientEvent, ClientResult> createAppOpenAdLoaderCompat(Context context,
      CallbackHolder callbackHolder, ConfigStore configStore) {
    return buildAppOpenLoader(context, callbackHolder, configStore);
  }

  private static <AppOpenAdRequestComponent extends AdResponse<AppOpenAd>, AppOpenAd extends AdRequest> Lazy<AppOpenAdRequestComponent, AppOpenAd> buildAppOpenLoader(
      Context context, CallbackHolder callbackHolder, ConfigStore configStore) {
    boolean replayEnabled = FlagProvider.getInstance().get(ConfigFlags.primaryFlag);
    // primaryFlag picks between the primary and secondary app-open settings; either may be null.
    AppOpenSettings cfg =
        replayEnabled ? AppServices.getInstance().getAppOpen().getPrimary() : AppServices.getInstance().getAppOpen().getSecondary();
    boolean barrierTriggered = cfg != null && cfg.isEnabled();
    int eventGenLimit = FlagProvider.getInstance().get(ConfigFlags.countFlag).intValue();
    // For example, countFlag 0 returns the plain loader at once, and so does countFlag 3 when
    // secondaryFlag is true and the chosen settings are null or disabled. Only the sign of
    // countFlag is checked.
    if (eventGenLimit <= 0 || (FlagProvider.getInstance().get(ConfigFlags.secondaryFlag).booleanValue() && !barrierTriggered)) {
      return new AdRequestLoader<>();
    }
    ResultCallback callbackResult = new ResultCallback<>();
    LoadedConfig adRequestComponent = configStore.load(AdFormat2.AppOpen,
        context, callbackHolder, new CallbackWrapper<>(callbackResult));
    // Uses the loaded component's config and request timeout, and runs requests on the shared
    // background scheduler.
    return new AppOpenAdLoader<>(
        new CachingAdRequester<>(
            new AdRequestLoader<>()),
        new RequestExecutor<>(adRequestComponent.component, BackgroundExecutor.scheduler),
        adRequestComponent.config, adRequestComponent.component.getRequest().requestTimeout,
        BackgroundExecutor.scheduler);
  }
}
