/*
 * Fetches an HTTP asset through a remote cache service. The request's URL and headers are packed
 * into a parcel, a RemoteCacheClient connection is opened, and once the connection future
 * completes the request is sent on the background executor. The calling thread blocks until a
 * ParcelFileDescriptor arrives or the wait fails, under a timeout taken from a config flag. The
 * response parcel read from that descriptor becomes an HttpResult. The connection field is shared
 * between fetch and the helper objects that receive this instance.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RemoteHttpAssetCache implements HttpNetwork {
    private final Context context;
    /**
     * Volatile because fetch assigns it while helpers given this instance may read it from
     * executor threads.
     */
    volatile RemoteCacheClient connection;

    public RemoteHttpAssetCache(Context context) {
        this.context = context;
    }

    /**
     * Does nothing while no connection exists. After disconnecting, it flushes pending Binder
     * commands from the calling thread.
     */
    static void closeConnection(RemoteHttpAssetCache cache) {
        if (cache.connection == null) {
            return;
        }
        cache.connection.disconnect();
        Binder.flushPendingCommands();
    }

    @Override
    public final HttpResult fetch(HttpRequest<?> request) {
        CacheRequestParcel cacheRequest;
        Map<String, String> headers = request.getHeaders();
        Parcelable.Creator<CacheRequestParcel> creator = CacheRequestParcel.CREATOR;
        // Headers are flattened into parallel arrays, and the single iterator pass keeps name i
        // paired with value i.
        String[] names = new String[headers.size()];
        String[] values = new String[headers.size()];
        int pos = 0;
        Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            names[pos] = entry.getKey();
            values[pos] = entry.getValue();
            ++pos;
        }

        cacheRequest = new CacheRequestParcel(request.getUrl(), names, values);
        long millis = AdServices.clock().nowMillis();

        HttpResult response;
        ParcelFileDescriptor pfd;
        try {
            SettableResult future = new SettableResult<>();
            ConnectedCallback successListener = new ConnectedCallback(this, future);
            ConnectionFailedCallback errorListener = new ConnectionFailedCallback(this, future);
            this.connection = new RemoteCacheClient(this.context, AdServices.backgroundLooper().get(), successListener, errorListener);
            this.connection.connect();
            SendRequestFunction task = new SendRequestFunction(this, cacheRequest);
            ListeningExecutor executor = SharedExecutors.background;
            // The send step starts only after the connection future completes, which chains
            // connecting first and requesting second.
            PendingResult inner = PendingResults.transformAsync(future, task, executor);
            ConfigFlag<Integer> timeoutFlag = ConfigFlags.remoteCacheTimeoutMs;
            int timeout = FlagStore.getInstance().getValue(timeoutFlag).intValue();
            // The flag value is applied as milliseconds, and the scheduled executor runs the
            // timer.
            inner = PendingResults.withTimeout(inner, timeout, TimeUnit.MILLISECONDS, SharedExecutors.scheduled);
            inner.addListener(new CleanupListener(this), executor);
            pfd = (ParcelFileDescriptor)inner.get();
        } catch (InterruptedException interrupted) {
            response = null;
            return response;
        } catch (ExecutionException failed) {
            response = null;
            return response;
        } finally {
            // This runs on every path, including the early null returns, so each attempt's elapsed
            // time is logged.
            long time = AdServices.clock().nowMillis();
            long duration = time - millis;
            StringBuilder sb = new StringBuilder(52);
            sb.append("Http assets remote cache took ");
            sb.append(duration);
            sb.append("ms");
            DebugLog.verbose(sb.toString());
        }

        CacheResponseParcel cacheResponse = (new ParcelFileReader(pfd)).readParcelable(CacheResponseParcel.CREATOR);
        if (cacheResponse == null) {
            response = null;
        } else {
            // A remote error is rethrown as HttpFailure through sneakyThrow, so it escapes fetch
            // without being declared.
            if (cacheResponse.isError) {
                throw sneakyThrow(new HttpFailure(cacheResponse.errorMessage));
            }

            // If the header arrays differ in length they cannot be paired, so null is returned
            // instead of a partial map.
            if (cacheResponse.headerNames.length != cacheResponse.headerValues.length) {
                response = null;
            } else {
                Map<String, String> headerMap = new HashMap<>();

                // When a header name repeats, the later value replaces the earlier one in the map.
                for(int i = 0; i < cacheResponse.headerNames.length; ++i) {
                    headerMap.put(cacheResponse.headerNames[i], cacheResponse.headerValues[i]);
                }

                response = new HttpResult(cacheResponse.statusCode, cacheResponse.body, headerMap, cacheResponse.notModified, cacheResponse.networkTimeMs);
            }
        }

        return response;
    }

    // Throws the given throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
