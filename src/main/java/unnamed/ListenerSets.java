/*
 * Builds listener sets that register a single AdEventListener, paired with an Executor, under each
 * of nine listener types. Every public method delegates to one private helper. As a result, all
 * nine results are either a one-element set or an empty set, depending on the same feature flag,
 * which is read at call time. Both kinds of result come from Collections and cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Factories for listener sets.
 */
public final class ListenerSets {

  public static final Set<Factory<ReportingListener>> createReportingListenerSet(
          AdEventListener adEventListener, Executor executor) {
    // The generic type is inferred from the return type, so this compiles only because
    // AdEventListener is assignable to ReportingListener. The same holds for each sibling method
    // and its listener type.
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<LifecycleListener4>> createLifecycleListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AdLoadFailureListener>> createAdLoadFailureListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AppLifecycleListener>> createAppLifecycleListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AdEventListener2>> createAdEventListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AppEventHandler>> createAppEventHandlerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AdRequestListener>> createAdRequestListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AdClickListener>> createAdClickListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  public static final Set<Factory<AdImpressionListener>> createAdImpressionListenerSet(
          AdEventListener adEventListener, Executor executor) {
    return createSingletonSet(adEventListener, executor);
  }

  // Returns a set with the listener only while the feature flag is enabled.
  private static final <T> Set<Factory<T>> createSingletonSet(T listener, Executor executor) {
    // The flag is read on every call, so sets built before and after a flag change can differ.
    // Calling add on either kind of result throws UnsupportedOperationException.
    if (FeatureFlags2.ENABLED.get()) {
      // A new Factory is created on each call, so repeated calls return distinct instances.
      return Collections.singleton(new Factory<>(listener, executor));
    } else {
      return Collections.emptySet();
    }
  }
}
