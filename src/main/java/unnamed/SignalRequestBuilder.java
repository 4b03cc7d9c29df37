/*
 * Assembles an ad request from app details and signals gathered asynchronously. getSignals
 * combines the signal sources into a fresh Bundle and runs the result as a SIGNALS task on the
 * executor. getRequestParcel chains that Bundle future with the lazily supplied string future,
 * then builds an AdHelper from both values plus the stored app information.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class SignalRequestBuilder {
  private final ScheduledTaskRunner executor;
  private final AdLogger2 adConfig;
  private final ApplicationInfo appInfo;
  private final String packageName;
  private final List<String> permissions;
  private final PackageInfo packageInfo;
  private final Lazy<ListenableFuture<String>> stringFuture;
  private final String adUnitId;
  private final TaskCombiner<Bundle> signalsFuture;

  public SignalRequestBuilder(
      ScheduledTaskRunner executor,
      AdLogger2 adConfig,
      ApplicationInfo appInfo,
      String packageName,
      List<String> permissions,
      PackageInfo packageInfo,
      Lazy<ListenableFuture<String>> userAgentFuture,
      SignalSource signalSourceSingleton,
      String adUnitId,
      TaskCombiner<Bundle> signalsFuture) {
    this.executor = executor;
    this.adConfig = adConfig;
    this.appInfo = appInfo;
    this.packageName = packageName;
    this.permissions = permissions;
    this.packageInfo = packageInfo;
    this.stringFuture = userAgentFuture;
    this.adUnitId = adUnitId;
    this.signalsFuture = signalsFuture;
  }

  /**
   * Each call starts a new combine into a new Bundle.
   */
  public final ListenableFuture<Bundle> getSignals() {
    return TaskChain.immediateTask(
        this.signalsFuture.combine(new Bundle()), RenderSignal.SIGNALS, this.executor).build();
  }

  public final ListenableFuture<AdHelper> getRequestParcel() {
    // The same future object is listed as a chain input and also read inside the lambda, so both
    // refer to one signals run.
    ListenableFuture<Bundle> future = getSignals();
    return this.executor.chain(
        RenderSignal.REQUEST_PARCEL,
        future,
        this.stringFuture.get()).then(() -> new AdHelper(
        future.get(),
        adConfig,
        appInfo,
        packageName,
        permissions,
        packageInfo,
        stringFuture.get().get(),
        adUnitId,
        null,
            null))
        .build();
  }
}
