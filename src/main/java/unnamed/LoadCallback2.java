/*
 * Reports how a tracked load ended. Each outcome is timed from startTime and recorded on the
 * TaskTracker with a numeric code. It is also logged through the tracker's config when logging is
 * enabled, and reported through its executor when the REPORTING_ENABLED flag is on.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

final class LoadCallback2 implements Callback {
  final TaskTracker outer;
  final long startTime;
  final String name;
  final AdResponse2 request;
  final Configuration2 listener;

  @Override
  public final void onFailure(Throwable throwable) {
    long elapsed = outer.timeSource.now() - startTime;
    int errorCode;
    // The checks run in order and the first match wins. Success uses 0, so failure codes run from
    // 1 to 6, with 6 for any throwable that nothing else matches.
    if (throwable instanceof TimeoutException) {
      errorCode = 2;
    } else if (throwable instanceof InternalLoadException) {
      errorCode = 3;
    } else if (throwable instanceof CancellationException) {
      errorCode = 4;
    } else if (throwable instanceof WrappedException2) {
      errorCode = 5;
    } else if ((throwable instanceof ConnectionException) && AdErrorFactory.fromThrowable(throwable).code == 3) {
      errorCode = 1;
    } else {
      errorCode = 6;
    }
    TaskTracker.recordOutcome(outer, name, errorCode, elapsed, request.trackingId);
    if (outer.loggingEnabled) {
      CodedException exception = null;
      if (throwable instanceof CodedException) {
        exception = (CodedException) throwable;
      }
      outer.config.log(listener, request, errorCode, exception, elapsed);
    }
    if (FlagStore.getInstance().get(ConfigFlags.REPORTING_ENABLED).booleanValue()) {
      AdError3 adError = AdErrorFactory.fromThrowable(throwable);
      // An error with code 3 or 0 whose cause comes from a domain other than
      // com.google.android.gms.ads is rewrapped before reporting, as a CodedException with code 13
      // around that cause.
      if (adError.code == 3 || adError.code == 0) {
        AdError3 inner = adError.cause;
        if (inner != null && !inner.domain.equals("com.google.android.gms.ads")) {
          adError = AdErrorFactory.fromThrowable(new CodedException(13, adError.cause));
        }
      }
      outer.executor.report(request, elapsed, adError);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    long elapsed = outer.timeSource.now() - startTime;
    TaskTracker.recordOutcome(outer, name, 0, elapsed, request.trackingId);
    if (outer.loggingEnabled) {
      outer.config.log(listener, request, 0, null, elapsed);
    }
    if (FlagStore.getInstance().get(ConfigFlags.REPORTING_ENABLED).booleanValue()) {
      outer.executor.report(request, elapsed, null);
    }
  }

  LoadCallback2(TaskTracker tracker, long startTime, String name, AdResponse2 adResponse, Configuration2 bundleConfig) {
    this.outer = tracker;
    this.startTime = startTime;
    this.name = name;
    this.request = adResponse;
    this.listener = bundleConfig;
  }
}
