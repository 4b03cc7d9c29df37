/*
 * Builds an interstitial ad response for one request. It configures the shared loader builder with
 * the event context and extras, then passes the built loader, the config and the client holder
 * into a fresh request builder from the component. Finally it loads a cached response and renders
 * it.
 */
package unnamed;

import android.os.Bundle;

public final class SignalsResponseFetcher extends AbstractFetcher<InterstitialAdController> {
  private final MobileAdsComponent builderFactory;
  private final LoaderBuilder requestBuilder;
  private final ClientHolder taskRunner;
  private final AppModule config;

  public SignalsResponseFetcher(
      MobileAdsComponent builderFactory,
      LoaderBuilder requestBuilder,
      ClientHolder taskRunner,
      AppModule appModule) {
    this.builderFactory = builderFactory;
    this.requestBuilder = requestBuilder;
    this.taskRunner = taskRunner;
    this.config = appModule;
  }

  @Override
  protected ListenableFuture<InterstitialAdController> buildResponse(AdEventContext context, Bundle extras) {
    RequestBuilderImpl requestBuilder = builderFactory.getLogger();

    LoaderBuilder loaderBuilder = this.requestBuilder;
    // The loader builder field is reused across calls and changed here, so each call overwrites
    // the callback and extras set by the previous call.
    loaderBuilder.setCallback(context);
    loaderBuilder.setExtras(extras);
    requestBuilder.setLoader(loaderBuilder.build());
    requestBuilder.setConfig(config);
    requestBuilder.setClientHolder(taskRunner);

    CachedResponseLoader<InterstitialAdController> responseProducer = requestBuilder.build().create();
    // loadCached runs first, and its result is passed to renderResult, whose future is returned.
    return responseProducer.renderResult(responseProducer.loadCached());
  }
}
