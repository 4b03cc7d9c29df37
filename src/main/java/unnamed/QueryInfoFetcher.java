/*
 * Builds a query-info request for one ad format and starts a process-wide generator with it,
 * reporting outcomes through a ResultCallback. The generator is created lazily under the class
 * lock and shared by every fetcher.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoFetcher {
    @GuardedBy("InternalQueryInfoGenerator.class")
    private static ContentUriService queryInfoGenerator;

    private final Context context;
    private final AdFormat adFormat;
    private final AdRequestConfig signals;

    public QueryInfoFetcher(Context context, AdFormat adFormat, AdRequestConfig signals) {
        this.context = context;
        this.adFormat = adFormat;
        this.signals = signals;
    }

    public static ContentUriService getQueryInfoGenerator(Context context) {
        synchronized (QueryInfoFetcher.class) {
            // Only the Context from the first successful creation is used; contexts passed on
            // later calls are ignored.
            if (queryInfoGenerator == null) {
                queryInfoGenerator = AppHolder.getRegistry()
                        .createQueryInfoGenerator(context, new AdapterLoader());
            }
            return queryInfoGenerator;
        }
    }

    public final void generate(ResultCallback callback) {
        ContentUriService knotes = getQueryInfoGenerator(context);
        // A null generator is not cached, so the next call attempts creation again.
        if (knotes == null) {
            callback.onError("Internal Error, query info generator is null.");
            return;
        }
        ObjectWrapper3 scopedContext = bm0.o000o00o(context);
        AdRequestConfig config = signals;
        // Without a stored config, a default-built request is used instead.
        RequestParcel request = config == null
                ? new RequestParcelBuilder().build()
                : RequestParcelFactory.INSTANCE.create(context, config);
        QueryInfoParams params = new QueryInfoParams(null, adFormat.name(), null, request);
        try {
            knotes.initialize(scopedContext, params, new GeneratorCallback(this, callback));
        } catch (RemoteException e) {
            callback.onError("Internal Error.");
        }
    }
}
