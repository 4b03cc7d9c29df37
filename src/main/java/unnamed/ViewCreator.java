/*
 * Renders an ad response into a component. canHandle accepts only responses whose payload has
 * content. loadAd builds the component on the executor, shows it in an offscreen popup, wires it
 * to a newly created request and loads the payload. The popup is dismissed through PopupCleanup
 * once the chain finishes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ViewCreator implements NativeAdRendererFactory<Component> {
  private final Context context;
  private final AdConfig loader;
  private final AdLogger2 scheduler;
  private final ComponentFactory viewFactory;
  private final Executor executor;
  private final AbstractRequestFactory builder;
  private final ThreadSafeFlags clock;
  private final boolean delayEnabled;

  public ViewCreator(Context context, AdLogger2 adLogger, AdConfig adLoader, Executor executor, AbstractRequestFactory builder, ComponentFactory viewFactory, ThreadSafeFlags clock) {
    this.context = context;
    this.loader = adLoader;
    this.builder = builder;
    this.executor = executor;
    this.scheduler = adLogger;
    this.viewFactory = viewFactory;
    this.clock = clock;
    // The flag is read once here, so later flag changes do not affect this instance.
    this.delayEnabled = FlagStore.getInstance().get(ConfigFlags.DELAY_ENABLED).booleanValue();
  }

  @Override
  public final boolean canHandle(AdMetadata metadata, AdResponse2 response) {
    AdPayload payload = response.payload;
    return payload != null && payload.content != null;
  }

  @Override
  public final AsyncResult<Component> loadAd(AdMetadata metadata, AdResponse2 response) {
    OffscreenPopup wrapper = new OffscreenPopup();

    AsyncResult<Component> step2 = FutureChains.transformAsync(FutureChains.immediate(null), ignored -> {
      ComponentBase webView = viewFactory.createComponent(loader.format, response, metadata.second.second);
      webView.setInterstitialMode(response.interstitialMode);
      wrapper.show(context, (View) webView);

      // The RenderListener needs this result before the request exists, so the result is filled in
      // only after createRequest returns.
      SettableResult<ComponentBase2> adView = new SettableResult<>();

      ComponentBase2 adViewInner = builder.createRequest(new AdRequestParams3(metadata, response, null),
          new AdWebView2(
              new RenderListener(context, viewFactory, loader, scheduler, response, adView, webView, clock, delayEnabled),
              webView));
      adView.set(adViewInner);

      ViewBindings.bind(webView, adViewInner.getBinding());

      adViewInner.getEnvironment().addListener(new ReleaseAction(webView), BackgroundExecutor.SHARED);

      // The clock is passed only when the delay flag was on at construction; otherwise null is
      // passed.
      adViewInner.getEvents().attach(webView, true, this.delayEnabled ? this.clock : null);
      adViewInner.getEvents();

      // payload and its content are read here without null checks; canHandle returns true only
      // when both are non-null.
      AdPayload payload = response.payload;
      return FutureChains.transform(ViewLoader.load(webView, payload.options, payload.content), new PauseAndStopFunction(this, webView, response, adViewInner), executor);
    }, executor);

    // The cleanup is registered on the outer result, so it follows the whole chain, including the
    // PauseAndStopFunction step.
    step2.addListener(PopupCleanup.create(wrapper), executor);
    return step2;
  }
}
