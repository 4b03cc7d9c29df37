/*
 * Builder that makes a ClientImpl from the context, looper, settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientFactory2 extends ApiClient.AbstractClientBuilder {
    @Override
    public final ApiClient.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
        Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The options are cast but not passed on; an object of any other type throws
        // ClassCastException here.
        ApiClient.Options.ClientOptions opts = (ApiClient.Options.ClientOptions) options;
        return new ClientImpl(context, looper, clientSettings, callbacks, failedListener);
    }
}
