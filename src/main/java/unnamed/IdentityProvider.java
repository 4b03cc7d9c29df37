/*
 * Gathers two identity values in the background and hands them out later with fallbacks. create
 * starts both jobs on the given executor. One reads the device ID through DeviceIdClient, and the
 * other builds app info from the package name and version code. submitTask wraps each job so that
 * any failure goes to the error reporter. Only create assigns the task fields, so the getters rely
 * on it having run first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.internal.ads.n3;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class IdentityProvider {
   public static IdentityProvider create(
      Context context,
      Executor executor,
      ClearcutEventLogger errorReporter,
      Config config) {
    final IdentityProvider provider =
        new IdentityProvider(context, executor, errorReporter, config, new UuidSource(), new PackageSource());

    // When the config is disabled, no lookup runs and the ID task is already complete with the
    // fallback value.
    if (provider.config.isEnabled()) {
      provider.uuidTask =
          provider.submitTask(() ->
              {
                final com.google.android.gms.internal.ads.z2 identity = com.google.android.gms.internal.ads.n3.o0OO00O();
                final DeviceIdClient.Info info = DeviceIdClient.getInfo(provider.context);
                String id = info.getId();
                // Only a canonical 8-4-4-4-12 hexadecimal UUID string is re-encoded; any other
                // non-null ID is stored unchanged.
                if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                  final UUID uuid = UUID.fromString(id);
                  final byte[] bytes = new byte[16];

                  // ByteBuffer writes big-endian, so 123e4567-e89b-12d3-a456-426614174000 becomes
                  // the bytes 12 3e 45 … 00. Those 16 bytes encode to 22 base64 characters.
                  ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                  byteBuffer.putLong(uuid.getMostSignificantBits());
                  byteBuffer.putLong(uuid.getLeastSignificantBits());

                  // Encode the UUID's 16 bytes as URL-safe base64 without padding or wrapping
                  id = Base64.encodeToString(bytes, 11);
                }
                // With a null ID, the builder is still built, just without the ID or status
                // fields.
                if (id != null) {
                  identity.Oooo0o(id);
                  identity.Oooo0oO(info.getStatus());
                  identity.o000oOoO(6);
                }
                return (com.google.android.gms.internal.ads.n3) identity.OooOOO0();
              });
    } else {
      provider.uuidTask = AsyncValues.completed(provider.uuidSource.getFallback());
    }

    // The package job runs whatever the config says. If getPackageInfo throws, the error is logged
    // and getPackageVersion returns the fallback.
    provider.packageTask =
          provider.submitTask(new Callable<n3>() {
                    @Override
                    public final n3 call() throws Exception {
                        PackageInfo packageInfo =
                                provider.context
                                        .getPackageManager()
                                        .getPackageInfo(provider.context.getPackageName(), 0);
                        return AppInfoFactory.create(
                                provider.context,
                                provider.context.getPackageName(),
                                Integer.toString(packageInfo.versionCode));
                    }
                });
    return provider;
  }

  private AsyncValue<com.google.android.gms.internal.ads.n3> submitTask(
      Callable<com.google.android.gms.internal.ads.n3> callable) {
    return AsyncValues.submit(executor, callable)
        .onFailure(executor, e -> {
              // Catching InterruptedException clears the thread's interrupt flag, so it is set
              // again for later code on this thread.
              if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
              }
              errorReporter.logException(2025, -1L, e);
            });
  }

  /**
   * getResult is called only after isSuccessful reports true; any other state yields defaultValue,
   * so a failed task's exception never surfaces here.
   */
  private static com.google.android.gms.internal.ads.n3 resultOrDefault(
      AsyncValue<n3> task, com.google.android.gms.internal.ads.n3 defaultValue) {
    if (!task.isSuccessful()) {
      return defaultValue;
    }
    return task.getResult();
  }

  public final com.google.android.gms.internal.ads.n3 getUuid() {
    return resultOrDefault(this.uuidTask, this.uuidSource.getFallback());
  }

  public final com.google.android.gms.internal.ads.n3 getPackageVersion() {
    return resultOrDefault(this.packageTask, this.packageSource.getFallback());
  }

  IdentityProvider(
      Context context,
      Executor executor,
      ClearcutEventLogger errorReporter,
      Config config,
      UuidSource uuidSource,
      PackageSource packageSource) {
    this.context = context;
    this.executor = executor;
    this.errorReporter = errorReporter;
    this.config = config;
    this.uuidSource = uuidSource;
    this.packageSource = packageSource;
  }

  private final FallbackSource packageSource;

  private final FallbackSource uuidSource;

  private final Context context;

  private final Executor executor;

  private final ClearcutEventLogger errorReporter;

  private final Config config;

  private AsyncValue<n3> uuidTask;

  // Package name and version
  private AsyncValue<n3> packageTask;
}
