/*
 * Builder hook that creates a ClientImpl from the connection arguments; clientOptions must be a
 * ClientOptions, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends ApiClient.Builder {

  @Override
  public final ApiClient.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object clientOptions,
      ConnectionCallbacks callbacks,
      ConnectionFailedListener listener) {
    return new ClientImpl(
        context, looper, clientSettings, (ClientOptions) clientOptions, callbacks, listener);
  }
}
