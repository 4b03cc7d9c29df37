/*
 * Produces an AdIdInfo future for Loader callers. A config flag gates the whole load. When it is
 * on, the client fetch is mapped through Transforms on the given executor and bounded by a
 * millisecond timeout taken from the flags and run on the scheduler. Any failure of that chain is
 * replaced by an AdIdInfo that has no ad ID and carries the device's Settings.Secure Android ID
 * instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * {@link AdIdLoader} loads the Advertising ID, falling back to the Android ID when loading fails.
 */
public final class AdIdLoader implements Loader<AdIdInfo> {
  private final AdIdClient adIdClient;
  private final Context context;
  private final ScheduledExecutorService scheduler;
  private final Executor executor;
  /**
   * Passed unchanged to each fetch call.
   */
  private final int mode;
  public AdIdLoader(
      AdIdClient adIdClient,
      Context context,
      ScheduledExecutorService scheduler,
      Executor executor,
      int mode,
      byte[] ignored) {
    this.adIdClient = adIdClient;
    this.context = context;
    this.scheduler = scheduler;
    this.executor = executor;
    this.mode = mode;
  }
  @Override
  public final ListenableFuture<AdIdInfo> load() {
    // When the flag is off, the returned future fails at once and the Android ID fallback below is
    // never reached.
    if (!FlagRegistry.getInstance().getValue(ConfigFlags.adIdEnabled).booleanValue()) {
      return Futures.immediateFailedFuture(new Exception("Did not ad Ad ID into query param."));
    }

    ListenableFuture<AdIdInfo> infoWithTimeout =
        Futures.withTimeout(
            Futures.transform(FutureWrapper.wrap(adIdClient.fetch(context, mode)), Transforms.INSTANCE, executor),
            FlagRegistry.getInstance().getValue(ConfigFlags.adIdTimeout),
            TimeUnit.MILLISECONDS,
            scheduler);
    return Futures.catching(
        (FutureWrapper) infoWithTimeout,
        Throwable.class,
        unused -> {
          RuntimeHooks.onFallback();
          ContentResolver contentResolver = context.getContentResolver();
          return new AdIdInfo(
              /* adId= */ null,
              contentResolver == null
                  ? null
                  : Settings.Secure.getString(contentResolver, /* name= */ Settings.Secure.ANDROID_ID));
        },
        executor);
  }
}
