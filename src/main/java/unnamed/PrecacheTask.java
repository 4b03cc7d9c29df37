/*
 * Downloads a URL into an in-memory ByteBuffer, optionally through a cache data source, reporting
 * progress periodically and ending through the base class's completeDownload or failDownload.
 * preload runs the blocking read loop, and getBuffer and abort may run while it is in progress.
 * Both set aborted, which stops further writes, and the lock keeps buffer writes apart from
 * getBuffer's flip. onDataReceived feeds the size tracker whose total is the denominator of
 * progress reports. Every report and result is keyed by "cache:" plus the MD5 of the URL.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PrecacheTask extends VideoStreamCache implements DataSourceListener {
    private String sourceUrl;
    private boolean aborted;
    private boolean flipped;
    private final PrecacheOptions options;
    private final SizeTracker sizeTracker;
    private final BufferSizer bufferSizer;
    private final Object lock;
    private ByteBuffer buffer;
    private boolean finished;
    private final String cacheKeyPrefix;
    private final int maxSize;

    public PrecacheTask(TrackKey trackKey, PrecacheOptions options) {
        super(trackKey);
        this.options = options;
        this.sizeTracker = new SizeTracker();
        this.bufferSizer = new BufferSizer();
        this.lock = new Object();
        // Without a track key, the cache prefix is empty and the max size is zero.
        this.cacheKeyPrefix = trackKey != null ? trackKey.getPrefix() : "";
        this.maxSize = trackKey != null ? trackKey.getMaxSize() : 0;
    }

    /**
     * The key is cache: followed by the URL's MD5 hash, and an empty hash yields just the prefix.
     */
    protected static final String cacheKey(String url) {
        String urlHash = String.valueOf(AdsUtils.md5(url));
        return urlHash.length() != 0 ? "cache:".concat(urlHash) : new String("cache:");
    }

    /**
     * Scales the buffer's computed size by the fraction of the tracked total already in the
     * buffer. For example, position 500 of total 1000 with a computed size of 2000 gives 1000. The
     * flag passed after maxSize is true whenever that scaled value is positive. This runs only
     * after preload has allocated the buffer.
     */
    private final void reportProgress() {
        int totalSize = (int) this.sizeTracker.getTotalSize();
        int maxSize = (int) this.bufferSizer.computeSize(this.buffer);
        int position = this.buffer.position();
        int downloadedSize = Math.round(maxSize * ((float) position / totalSize));
        boolean isCompleted = downloadedSize > 0;
        int minSize = CacheLimits.getMinSize();
        int maxBytes = CacheLimits.getMaxBytes();
        notifyProgress(this.sourceUrl, cacheKey(this.sourceUrl), position, totalSize, downloadedSize, maxSize, isCompleted, minSize, maxBytes);
    }

    /**
     * Returns true when the stream ends or the buffer fills, and false on any exception. The data
     * source is closed in every case.
     */
    @Override
    public final boolean preload(String url) {
        this.sourceUrl = url;
        String cacheKey = cacheKey(url);
        String errorCategory = null;
        DataSource dataSource = null;
        try {
            // The task passes itself as the listener, so onDataReceived sees this request.
            dataSource = new DataRequest(this.requestId, null, this, this.options.requestKey, this.options.requestFlags, true, null);
            // With caching on, reads go through the cache wrapper around the plain request.
            if (this.options.useCache) {
                dataSource = new CacheDataSource(this.context, dataSource, this.cacheKeyPrefix, this.maxSize, null, null);
            }
            Uri uri = Uri.parse(url);
            var resolvedDataSpec = new ResolvedDataSpec(uri, null, 0L, 0L, -1L, null, 0);
            dataSource.open(resolvedDataSpec);
            // Registration happens only after open succeeds, so a failing open never registers
            // under the cache key.
            TrackKey trackKey = this.loadedCallback.get();
            if (trackKey != null) {
                trackKey.register(cacheKey, this);
            }
            Clock clock = CrashReporter.getClock();
            long now = clock.now();
            Flag<Long> progressIntervalFlag = ConfigFlags.progressInterval;
            long progressInterval = FlagProvider.getFlags().get(progressIntervalFlag).longValue();
            Flag<Long> downloadTimeoutFlag = ConfigFlags.downloadTimeout;
            long downloadTimeout = FlagProvider.getFlags().get(downloadTimeoutFlag).longValue();
            // The buffer's capacity caps how much is precached.
            this.buffer = ByteBuffer.allocate(this.options.bufferSize);
            long lastProgressTime = now;
            byte[] bytes = new byte[8192];
            int read;
            // Each read asks for min(remaining, 8192) bytes. With 3000 bytes of space left, it
            // asks for 3000, so put never overflows.
            while ((read = dataSource.read(bytes, 0, Math.min(this.buffer.remaining(), bytes.length))) != -1) {
                // The lock keeps a write from racing getBuffer's flip. Once aborted, read data is
                // dropped.
                synchronized (this.lock) {
                    if (!this.aborted) {
                        this.buffer.put(bytes, 0, read);
                    }
                }
                // A full buffer ends the loop successfully with a final progress report, but
                // without calling completeDownload or setting finished.
                if (this.buffer.remaining() > 0) {
                    // Abort, progress and timeout are checked only after reads that leave space in
                    // the buffer.
                    if (this.aborted) {
                        errorCategory = "externalAbort";
                        int position = this.buffer.limit();
                        throw new IOException(new StringBuilder(35).append("Precache abort at ").append(position).append(" bytes").toString());
                    }
                    long current = clock.now();
                    if (current - lastProgressTime >= progressInterval) {
                        this.reportProgress();
                        lastProgressTime = current;
                    }
                    // The limit is in seconds, per the message, so it is multiplied by 1000 to
                    // compare with the clock readings. For example, 30 becomes 30000.
                    if (current - now > downloadTimeout * 1000L) {
                        errorCategory = "downloadTimeout";
                        throw new IOException(new StringBuilder(49).append("Timeout exceeded. Limit: ").append(downloadTimeout).append(" sec").toString());
                    }
                    continue;
                }
                this.reportProgress();
                return true;
            }
            // End of stream: mark the task finished and hand the computed size to
            // completeDownload.
            this.finished = true;
            int size = (int) this.bufferSizer.computeSize(this.buffer);
            this.completeDownload(url, cacheKey, size);
            return true;
        } catch (Exception exception) {
            // Abort and timeout set their own category before throwing, and any other exception is
            // reported as error.
            if (errorCategory == null) {
                errorCategory = "error";
            }
            String exceptionClasName = exception.getClass().getCanonicalName();
            String message = exception.getMessage();
            int nameLength = String.valueOf(exceptionClasName).length();
            int messageLength = String.valueOf(message).length();
            // Joins the canonical class name and the message with a colon, for example
            // java.io.IOException:Timeout exceeded. Limit: 30 sec.
            String errorMessage = new StringBuilder(nameLength + 1 + messageLength).append(exceptionClasName).append(":").append(message).toString();
            int urlLength = String.valueOf(url).length();
            int errorLength = errorMessage.length();
            // 34 is the length of the two fixed pieces, "Failed to preload url " (22) and "
            // Exception: " (12).
            int logLength = urlLength + 34 + errorLength;
            Logger2.log(new StringBuilder(logLength).append("Failed to preload url ").append(url).append(" Exception: ").append(errorMessage).toString());
            this.failDownload(url, cacheKey, errorCategory, errorMessage);
            return false;
        } finally {
            if (dataSource != null) {
                // Close failures are swallowed, so they never replace the returned result.
                try {
                    dataSource.close();
                } catch (Exception closeException) {
                }
            }
        }
    }

    @Override
    public final void onDataReceived(Object requestId, ResolvedDataSpec resolvedDataSpec) {
        // The cast requires requestId to be a DataRequest.
        this.sizeTracker.add((DataRequest) requestId);
    }

    @Override
    public final void onProgress(Object requestId, int chunkSize) {
    }

    /**
     * Flips the buffer once so a reader sees the bytes written so far, then marks the task aborted
     * so preload stores nothing more. The flipped flag prevents a second flip, which would set the
     * limit to the position 0 left by the first. Returns null before preload allocates the buffer.
     */
    public final ByteBuffer getBuffer() {
        synchronized (this.lock) {
            if (this.buffer != null && !this.flipped) {
                ((Buffer) this.buffer).flip();
                this.flipped = true;
            }
            this.aborted = true;
        }
        return this.buffer;
    }

    @Override
    public final void abort() {
        // Sets the flag without taking the lock. A running preload fails at its next read that
        // leaves space in the buffer.
        this.aborted = true;
    }

    public final String getUrl() {
        return this.sourceUrl;
    }

    /**
     * True only when the stream ended before the buffer filled.
     */
    public final boolean isFinished() {
        return this.finished;
    }
}
