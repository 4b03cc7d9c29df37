/*
 * Reads media data either from a local cache stream or from an upstream DataSource, choosing which
 * at open time. open derives a CacheRequest from the URI and looks it up, asynchronously with a
 * timeout when one flag is set or synchronously otherwise, and keeps the cache stream unless
 * shouldBypassCache rejects it; failing that, it opens upstream, redirected to the request's
 * remote URI when there is a request. read and close then act on whichever source open chose, and
 * the fromCache, fresh, remote, offset and connected fields record what the last lookup reported.
 * open and close must alternate; reading or closing while closed throws.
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

public final class CacheDataSource extends BaseDataSource {
  private InputStream cacheStream;
  private volatile CacheRequest cacheConnection;
  private final String cacheKey;
  private final TimedStateListener eventLogger;
  private final Context context;
  private final DataSource upstream;
  /**
   * Read from the flags once at construction, so later flag changes do not affect this instance.
   */
  private final boolean cacheEnabled;
  private boolean connected;
  private long offset;
  private boolean opened;
  private Uri uri;
  private final int sourceId;
  private boolean fromCache;
  private ListenableFuture<Long> lengthFuture;
  /**
   * Holds -1 until a length fetch has completed; getCachedLength stores the first result only.
   */
  private final AtomicLong cachedLength;
  private boolean fresh;
  private boolean remote;

  public CacheDataSource(
      Context context,
      DataSource upstream,
      String cacheKey,
      int sourceId,
      CachePolicy initialPolicy,
      TimedStateListener eventLogger) {
    super(false);
    this.context = context;
    this.upstream = upstream;
    this.eventLogger = eventLogger;
    this.cacheKey = cacheKey;
    this.sourceId = sourceId;
    this.fromCache = false;
    this.connected = false;
    this.fresh = false;
    this.remote = false;
    this.offset = 0L;
    this.cachedLength = new AtomicLong(-1L);
    this.lengthFuture = null;
    this.cacheEnabled = (Boolean) FlagProvider.getInstance().getValue(ConfigFlags.cacheFlag);
    applyPolicy(initialPolicy);
  }

  /**
   * Only rejects a cache hit when caching is enabled; then a hit that is not fresh, or not remote,
   * is rejected if the matching bypass flag is on. For example fresh=false with bypassFreshFlag on
   * returns true, and open falls back to upstream.
   */
  private boolean shouldBypassCache() {
    if (!cacheEnabled) {
      return false;
    }
    if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.bypassFreshFlag))
        && !fresh) {
      return true;
    }
    if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.bypassRemoteFlag))
        && !remote) {
      return true;
    }
    return false;
  }

  @Override
  public void close() throws IOException {
    if (!this.opened) {
      throw new IOException("Attempt to close an already closed GcacheDataSource.");
    }
    this.opened = false;
    this.uri = null;

    // Computed before cacheStream is cleared, because the stream's presence decides whether a
    // release is reported.
    boolean shouldReportRelease = !cacheEnabled || this.cacheStream != null;

    if (this.cacheStream != null) {
      IoUtils.closeQuietly(this.cacheStream);
      this.cacheStream = null;
    } else {
      this.upstream.close();
    }
    if (shouldReportRelease) {
      reportCacheRelease();
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    if (!this.opened) {
      throw new IOException("Attempt to read closed GcacheDataSource.");
    }

    int bytesRead = this.cacheStream != null
        ? this.cacheStream.read(buffer, offset, length)
        : this.upstream.read(buffer, offset, length);

    // The base class offset advances only when the bytes came from the cache or caching is
    // disabled.
    if (!cacheEnabled || this.cacheStream != null) {
      super.advanceOffset(bytesRead);
    }
    return bytesRead;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    if (this.opened) {
      throw new IOException("Attempt to open an already open GcacheDataSource.");
    }

    this.opened = true;
    this.uri = dataSpec.uri;

    if (!cacheEnabled) {
      openRemote(dataSpec);
    }

    // A null result skips both lookup paths and opens the original spec upstream.
    this.cacheConnection = CacheRequest.fromUri(dataSpec.uri);

    if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.newCacheFlag))) {

      if (this.cacheConnection != null) {
        this.cacheConnection.offset = dataSpec.position;
        this.cacheConnection.cacheKey = KeyHasher.hash(this.cacheKey);
        this.cacheConnection.sourceId = this.sourceId;

        // Remote requests wait up to the remote timeout flag's value in milliseconds, others up to
        // the default timeout flag's.
        long cacheTimeoutMs =
            this.cacheConnection.remote
                ? ((Long)
                    FlagProvider.getInstance()
                        .getValue(ConfigFlags.remoteTimeoutFlag)).longValue()
                : ((Long)
                    FlagProvider.getInstance()
                        .getValue(ConfigFlags.defaultTimeoutFlag)).longValue();

        long startUptime = CrashReporter.getClock().now();
        CrashReporter.warmUp();
        Future<CacheResult> cacheFuture = CacheLoader.load(this.context, this.cacheConnection);
        // Set once the cache lookup has delivered a result in time.
        boolean cacheResponded = false;
        try {
          CacheResult cacheResult = cacheFuture
              .get(cacheTimeoutMs, TimeUnit.MILLISECONDS);
          cacheResponded = true;
          this.fromCache = cacheResult.isFromCache();
          this.fresh = cacheResult.isFresh();
          this.remote = cacheResult.isRemote();
          this.offset = cacheResult.getOffset();
          if (!shouldBypassCache()) {
            this.cacheStream = cacheResult.getStream();
            if (cacheEnabled) {
              openRemote(dataSpec);
            }
            // Returns -1 instead of a length; the finally block still runs and sets connected to
            // true.
            return -1L;
          }
        } catch (ExecutionException | TimeoutException timeoutOrFail) {
          // A failed or late lookup is cancelled and open falls through to upstream.
          cacheFuture.cancel(true);
        } catch (InterruptedException interrupted) {
          cacheFuture.cancel(true);
          // Restores the interrupt flag that the interrupted get cleared, so callers can still see
          // the interruption.
          Thread.currentThread().interrupt();
        } finally {
          // Runs on every outcome, reporting whether the cache answered in time and how long the
          // wait took, e.g. 120 ms.
          long elapsed = CrashReporter.getClock().now() - startUptime;
          this.eventLogger.onStateChanged(cacheResponded, elapsed);
          this.connected = cacheResponded;
          DebugLog.logLongMessage(new StringBuilder(44).append("Cache connection took ").append(elapsed).append("ms").toString());
        }
      }
    } else {
      CacheResponse cacheResponse = null;
      if (this.cacheConnection != null) {
        this.cacheConnection.offset = dataSpec.position;
        this.cacheConnection.cacheKey = KeyHasher.hash(this.cacheKey);
        this.cacheConnection.sourceId = this.sourceId;
        // Synchronous lookup with no timeout; only a non-null, valid response is used below.
        cacheResponse = CrashReporter.getCacheService().lookup(this.cacheConnection);
      }
      if (cacheResponse != null && cacheResponse.isValid()) {
        this.fromCache = cacheResponse.isFromCache();
        this.fresh = cacheResponse.isFresh();
        this.remote = cacheResponse.isRemote();
        this.offset = cacheResponse.getOffset();
        this.connected = true;
        if (!shouldBypassCache()) {
          this.cacheStream = cacheResponse.getStream();
          if (cacheEnabled) {
            openRemote(dataSpec);
          }
          return -1L;
        }
      }
    }

    // Reached on every upstream path, so connected ends false even when the cache answered but was
    // bypassed.
    this.connected = false;
    // Keeps body, position, length and flags but swaps in the cache request's remote URI, passing
    // null for the other two fields.
    DataSpec replacedDataSpec = this.cacheConnection != null
        ? new DataSpec(
            Uri.parse(this.cacheConnection.remoteUri),
            null,
            dataSpec.httpBody,
            dataSpec.position,
            dataSpec.length,
            null,
            dataSpec.flags)
        : dataSpec;
    return this.upstream.open(replacedDataSpec);
  }

  public long getCachedLength() {
    if (this.cacheConnection == null) {
      return -1L;
    }
    if (this.cachedLength.get() != -1L) {
      return this.cachedLength.get();
    }
    // The lock lets only one background fetch be submitted; calls return -1 while it runs or if it
    // failed, and the first successful result is stored. E.g. a first call returns -1, and a call
    // after the fetch yields 5000 stores 5000 and returns it from then on.
    synchronized (this) {
      if (this.lengthFuture == null) {
        this.lengthFuture = BackgroundExecutor.executor.submit(
            () -> CrashReporter.getCacheService().fetchLength(this.cacheConnection));
      }
    }

    if (!this.lengthFuture.isDone()) {
      return -1L;
    }
    try {
      this.cachedLength.compareAndSet(-1L, this.lengthFuture.get());
    } catch (ExecutionException | InterruptedException lengthError) {
      return -1L;
    }
    return this.cachedLength.get();
  }

  @Override
  public Uri getUri() {
    return this.uri;
  }

  /**
   * The offset reported by the last cache lookup, not a count of bytes read.
   */
  public long getOffset() {
    return this.offset;
  }

  public boolean isRemote() {
    return this.remote;
  }

  public boolean isFromCache() {
    return this.fromCache;
  }

  public boolean isConnected() {
    return this.connected;
  }

  public boolean isFresh() {
    return this.fresh;
  }
}
