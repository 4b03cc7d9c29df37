package unnamed;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * A cache of {@link ClientImpl} objects.
 */
@ParametersAreNonnullByDefault
public final class ClientCache {

  /** The client for the current process. */
  @GuardedBy("lockClient")
  private ClientImpl clientInstance;

  /** The service client for the current process. */
  @GuardedBy("lockService")
  private ClientImpl serviceInstance;

  /**
   * The two locks are separate, so building one instance never waits on the other.
   */
  private final Object lockClient;

  private final Object lockService;

  public ClientCache() {
    lockClient = new Object();
    lockService = new Object();
  }

  /**
   * Uses the application context when there is one, so the cached client does not keep the
   * caller's context. A null result falls back to the given context.
   */
  private static Context applicationContextOf(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext == null ? context : applicationContext;
  }

  /**
   * Get service client for current process
   *
   * @param context The Android application Context object
   * @return service client for current process
   */
  public ClientImpl getService(Context context, AdLogger logger) {
    synchronized (lockService) {
      // Only the first call's context and logger are used; later arguments are ignored once the
      // instance exists.
      if (null == serviceInstance) {
        serviceInstance =
            new ClientImpl(
                applicationContextOf(context), logger, Environment2.getCurrentProcessDescriptor());
      }
      return serviceInstance;
    }
  }

  /**
   * Get client for the name given by the client flag
   *
   * @param context Android application Context object
   * @return client for current process
   */
  public ClientImpl getClient(Context context, AdLogger logger) {
    synchronized (lockClient) {
      if (null == clientInstance) {
        context = applicationContextOf(context);
        Flag<String> clientFlag = ConfigFlags.clientFlag;
        // The flag is read only at first creation; later flag changes do not replace the cached
        // client.
        String clientName = FlagProvider.get().get(clientFlag);
        clientInstance = new ClientImpl(context, logger, clientName);
      }
      return clientInstance;
    }
  }
}
