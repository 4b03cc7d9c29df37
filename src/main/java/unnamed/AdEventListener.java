/*
 * Forwards ad, app-lifecycle, task and app-event callbacks to EventLogger2 as named log events,
 * each tagged with the listener type it belongs to and aimed at the single MobileAdsComponent
 * passed to the constructor. Every callback goes through logEvent, which builds the tag and hands
 * the target list, event name and arguments to the logger. onAdRequest and onAdLoaded share
 * adRequestStartTime: the first records the request time and the second logs the elapsed latency,
 * so a meaningful value needs that call order.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

public final class AdEventListener
    implements AdRequestListener,
        AdClickListener,
        LifecycleListener4,
        AdImpressionListener,
        AppLifecycleListener,
        AdEventListener2,
        AdLoadFailureListener,
        AppEventListener,
        ReportingListener {

  private final EventLogger2 logger;
  /**
   * Fixed one-element list holding the component, passed as the target on every log call.
   */
  private final List<Object> eventTargets;
  /**
   * Written by onAdRequest and read by onAdLoaded; starts at 0.
   */
  private long adRequestStartTime;

  public AdEventListener(EventLogger2 eventLogger, MobileAdsComponent component) {
    logger = eventLogger;
    eventTargets = Collections.singletonList(component);
  }

  /**
   * The tag is "Event-" plus the class's simple name, so AdClickListener gives
   * "Event-AdClickListener"; an empty simple name, as for anonymous classes, gives just "Event-".
   */
  private final void logEvent(Class<?> clazz, String eventName, Object... args) {
    String simpleName = clazz.getSimpleName();
    logger.log(eventTargets, simpleName.length() != 0 ? "Event-".concat(simpleName) : new String("Event-"), eventName, args);
  }

  @Override
  public final void onStart() {
    // The no-argument LifecycleListener4 methods are logged under ad event names: onStart as
    // onAdLeftApplication, onStop as onAdOpened, onPause as onAdClosed, onResume as
    // onRewardedVideoStarted and onDestroy as onRewardedVideoCompleted.
    logEvent(LifecycleListener4.class, "onAdLeftApplication", new Object[0]);
  }

  @Override
  public final void onTaskFailed(RenderSignal renderSignal, String taskName, Throwable throwable) {
    // Only the throwable's class simple name is logged, not its message or stack trace.
    logEvent(TaskLifecycleEvent.class, "onTaskFailed", taskName, throwable.getClass().getSimpleName());
  }

  @Override
  public final void onTaskStarted(RenderSignal renderSignal, String taskName) {
    logEvent(TaskLifecycleEvent.class, "onTaskStarted", taskName);
  }

  @Override
  public final void onAdLoaded() {
    long currentTime = CrashReporter.getInstance().getCurrentTime();
    long l1 = adRequestStartTime;
    // Latency is the current time minus the stored request time: a request at 1000 and a load at
    // 1250 log 250. If no onAdRequest came first, the start time is still 0 and the raw current
    // time is logged.
    DebugLog.logLongMessage(new StringBuilder(41).append("Ad Request Latency : ").append(currentTime - l1).toString());
    logEvent(AdEventListener2.class, "onAdLoaded", new Object[0]);
  }

  @Override
  public final void onStop() {
    logEvent(LifecycleListener4.class, "onAdOpened", new Object[0]);
  }

  @Override
  public final void onAdImpression() {
    logEvent(AdImpressionListener.class, "onAdImpression", new Object[0]);
  }

  @Override
  public final void onPause() {
    logEvent(LifecycleListener4.class, "onAdClosed", new Object[0]);
  }

  @Override
  public final void onResume() {
    logEvent(LifecycleListener4.class, "onRewardedVideoStarted", new Object[0]);
  }

  @Override
  public final void onDestroy() {
    logEvent(LifecycleListener4.class, "onRewardedVideoCompleted", new Object[0]);
  }

  @Override
  public final void onResume(Context context) {
    logEvent(AppLifecycleListener.class, "onResume", context);
  }

  @Override
  public final void onTaskCreated(RenderSignal renderSignal, String taskName) {
    logEvent(TaskLifecycleEvent.class, "onTaskCreated", taskName);
  }

  @Override
  public final void onPause(Context context) {
    logEvent(AppLifecycleListener.class, "onPause", context);
  }

  @Override
  public final void onTaskSucceeded(RenderSignal renderSignal, String taskName) {
    logEvent(TaskLifecycleEvent.class, "onTaskSucceeded", taskName);
  }

  @Override
  public final void onAppEvent(String eventName, String eventData) {
    logEvent(AppEventListener.class, "onAppEvent", eventName, eventData);
  }

  @Override
  public final void onDestroy(Context context) {
    logEvent(AppLifecycleListener.class, "onDestroy", context);
  }

  @Override
  public final void onAdFailedToLoad(AdError3 adError) {
    // Code, message and domain are passed in that order as the event arguments.
    logEvent(AdLoadFailureListener.class, "onAdFailedToLoad", adError.errorCode, adError.errorMessage, adError.errorDomain);
  }

  @Override
  public final void onAdMetadataChanged(AdMetadata adMetadata) {}

  @Override
  @ParametersAreNonnullByDefault
  public final void onEvent(PurchaseInfo purchaseInfo, String name, String value) {
    // Logged under LifecycleListener4 with the name onRewarded, carrying the purchase info, name
    // and value.
    logEvent(LifecycleListener4.class, "onRewarded", purchaseInfo, name, value);
  }

  @Override
  public final void onAdRequest(AdHelper adHelper) {
    // Overwritten on every request, so with overlapping requests the latency is measured from the
    // latest one.
    adRequestStartTime = CrashReporter.getInstance().getCurrentTime();
    logEvent(AdRequestListener.class, "onAdRequest");
  }

  @Override
  public final void onAdClicked() {
    logEvent(AdClickListener.class, "onAdClicked");
  }
}
