/*
 * Data source that tries to serve a load from a cache before falling back to an upstream source.
 * open builds a CacheRequest from the URI and gets a cache result either asynchronously with a
 * timeout or synchronously, depending on a flag. If a stream comes back and the bypass rules do
 * not apply, reads come from that stream; otherwise upstream is opened instead. read and close go
 * to whichever source open chose, and the opened flag enforces open, then read, then close.
 * computeLength fetches the cache length on a background executor without blocking the caller.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource implements DataSource2 {
    private volatile CacheRequest request;
    private final Context context;
    private final DataSource2 upstream;
    private final DataSourceListener<DataSource2> listener;
    private final CacheStats stats;
    private final String cacheKey;
    private final int flags;
    private boolean opened;
    private InputStream cacheStream;
    private Uri dataUri;
    private boolean fromCache;
    private boolean cacheConnected;
    private boolean skipCache;
    private boolean encrypted;
    private long cacheLength;
    /**
     * Holds -1 until a background length fetch has finished, then keeps the first value stored.
     */
    private final AtomicLong cachedLength;
    private ResultFuture<Long> lengthFuture;

    /**
     * Read once at construction, so later changes to the flag do not affect this instance.
     */
    private final boolean useCache;

    public CacheDataSource(Context context, DataSource2 upstream,
            String cacheKey, int flags, DataSourceListener<DataSource2> listener, CacheStats stats) {
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.stats = stats;
        this.cacheKey = cacheKey;
        this.flags = flags;
        this.fromCache = false;
        this.cacheConnected = false;
        this.skipCache = false;
        this.encrypted = false;
        this.cacheLength = 0;
        this.cachedLength = new AtomicLong(-1);
        this.lengthFuture = null;

        this.useCache = FlagStore.getInstance().get(ConfigFlags.CACHE_ENABLED).booleanValue();
    }

    /**
     * Only matters when caching is enabled. The cache is bypassed if the unskipped flag is on and
     * the result was not skip-cache, or if the encrypted flag is on and the result was not
     * encrypted. For example, with only the encrypted flag set, an unencrypted result bypasses the
     * cache and an encrypted one is used.
     */
    private final boolean shouldBypassCache() {
        if (!useCache) {
            return false;
        }
        if (FlagStore.getInstance().get(ConfigFlags.CACHE_BYPASS_UNSKIPPED).booleanValue() && !skipCache) {
            return true;
        }
        return FlagStore.getInstance().get(ConfigFlags.CACHE_BYPASS_ENCRYPTED).booleanValue() && !encrypted;
    }

    /**
     * A non-null listener is cast to CacheListener, so a listener of another type throws
     * ClassCastException here.
     */
    private final void notifyListener(LoadSpec dataSpec) {
        if (listener != null) {
            ((CacheListener) listener).onCacheOpened(this, dataSpec);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            throw new IOException("Attempt to read closed CacheDataSource.");
        }
        // A non-null cacheStream, set only by open, means the cache serves this load; otherwise
        // the bytes come from upstream.
        int bytesRead = cacheStream != null
            ? cacheStream.read(buffer, offset, length)
            : upstream.read(buffer, offset, length);
        // Reads are reported when caching is disabled or when the cache stream serves them, so
        // upstream reads with caching enabled are not reported.
        if (!useCache || cacheStream != null) {
            if (listener != null) {
                ((CacheListener) listener).onCacheRead(this, bytesRead);
            }
        }
        return bytesRead;
    }

    @Override
    public final long open(LoadSpec dataSpec) throws IOException {
        if (opened) {
            throw new IOException("Attempt to open an already open CacheDataSource.");
        }
        opened = true;
        dataUri = dataSpec.uri;
        // With caching disabled the listener hears of the open up front; with it enabled, only
        // once a cache stream is actually used.
        if (!useCache) {
            notifyListener(dataSpec);
        }
        // The request may be null; then both cache paths are skipped and upstream opens with the
        // original spec.
        request = CacheRequest.fromUri(dataSpec.uri);
        if (FlagStore.getInstance().get(ConfigFlags.CACHE_ASYNC_OPEN).booleanValue()) {
            if (request != null) {
                request.length = dataSpec.length;
                request.keyHash = KeyHasher.hash(cacheKey);
                request.flags = flags;
                // The wait budget depends on whether the request is marked encrypted, not on the
                // result.
                long timeoutMillis = request.encrypted
                    ? FlagStore.getInstance().get(ConfigFlags.CACHE_CONNECT_TIMEOUT_ENCRYPTED).longValue()
                    : FlagStore.getInstance().get(ConfigFlags.CACHE_CONNECT_TIMEOUT_PLAIN).longValue();
                long startTime = CrashReporter.getClock().nowMillis();
                CrashReporter.warmUp();
                Future<CacheResult> future = CacheLoader.load(context, request);
                boolean success = false;
                try {
                    CacheResult result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                    success = true;
                    fromCache = result.isFromCache();
                    skipCache = result.isSkipCache();
                    encrypted = result.isEncrypted();
                    cacheLength = result.getCacheLength();
                    if (!shouldBypassCache()) {
                        cacheStream = result.getStream();
                        if (useCache) {
                            notifyListener(dataSpec);
                        }
                        // Returns -1 instead of a byte count when the cache stream serves the
                        // data.
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException e) {
                    // A failed or timed-out load is cancelled, and the method falls through to
                    // upstream.
                    future.cancel(true);
                } catch (InterruptedException e) {
                    future.cancel(true);
                    // Restores the interrupt status cleared by the catch before falling back to
                    // upstream.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every exit, including the early cache return, so the outcome and
                    // time of each attempt are recorded.
                    long elapsed = CrashReporter.getClock().nowMillis() - startTime;
                    stats.recordConnection(success, elapsed);
                    cacheConnected = success;
                    DebugLog.logLongMessage("Cache connection took " + elapsed + "ms");
                }
            }
        } else {
            CacheResponse response;
            if (request != null) {
                request.length = dataSpec.length;
                request.keyHash = KeyHasher.hash(cacheKey);
                request.flags = flags;
                response = CrashReporter.getInstance().fetchCache(request);
            } else {
                response = null;
            }
            // A missing or unavailable response drops straight to the upstream path.
            if (response != null && response.isAvailable()) {
                fromCache = response.getFromCache();
                skipCache = response.isSkipCache();
                encrypted = response.isEncrypted();
                cacheLength = response.getCacheLength();
                cacheConnected = true;
                if (!shouldBypassCache()) {
                    cacheStream = response.getStream();
                    if (useCache) {
                        notifyListener(dataSpec);
                    }
                    return -1L;
                }
            }
        }
        // Reached only when the cache is not used, so this resets a true value left by a
        // successful but bypassed connection.
        cacheConnected = false;
        // When a request exists, upstream reads its url instead, keeping the original position,
        // length and key.
        LoadSpec upstreamSpec = request != null
            ? new LoadSpec(Uri.parse(request.url), null, dataSpec.position, dataSpec.length, dataSpec.key, null, 0)
            : dataSpec;
        return upstream.open(upstreamSpec);
    }

    @Override
    public final void close() throws IOException {
        if (!opened) {
            throw new IOException("Attempt to close an already closed CacheDataSource.");
        }
        opened = false;
        dataUri = null;
        // Closes only the source that open selected.
        if (cacheStream != null) {
            IoUtils.closeQuietly(cacheStream);
            cacheStream = null;
        } else {
            upstream.close();
        }
    }

    /**
     * Never blocks. The first call with a request submits fetchLength to the background executor
     * and returns -1, and later calls return -1 until the future is done. For example, the first
     * call returns -1; once the fetch yields 4096, the next call stores and returns 4096, and
     * later calls read it from cachedLength.
     */
    public final long computeLength() {
        if (request == null) {
            return -1L;
        }
        if (cachedLength.get() != -1) {
            return cachedLength.get();
        }
        // The lock ensures only one fetch is submitted when several threads call at once.
        synchronized (this) {
            if (lengthFuture == null) {
                lengthFuture = BackgroundExecutor.executor.submit(() ->
                    CrashReporter.getInstance().fetchLength(request));
            }
        }
        if (!lengthFuture.isDone()) {
            return -1L;
        }
        try {
            // compareAndSet keeps the first stored value if two threads get here together; a
            // failed fetch makes every later call return -1.
            cachedLength.compareAndSet(-1, lengthFuture.get());
        } catch (ExecutionException | InterruptedException e) {
            return -1L;
        }
        return cachedLength.get();
    }

    public final boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public final Uri getUri() {
        return dataUri;
    }

    public final boolean isFromCache() {
        return fromCache;
    }

    public final boolean isCacheConnected() {
        return cacheConnected;
    }

    public final boolean isSkipCache() {
        return skipCache;
    }

    public final long getCacheLength() {
        return cacheLength;
    }
}
