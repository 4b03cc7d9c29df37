/*
 * Puts a media player behind the PlayerControls interface. The constructor builds the player with
 * audio and video renderers and a load control, and prepares one data-source factory that every
 * later load uses. The adapter listens to the player and, depending on flags, to each data-source
 * transfer. Those callbacks feed the byte counters, the queue of HTTP sources and the current
 * cache source, which the getters read back. Player events go to the AdapterListener given to
 * setListener, and format metadata goes to the weakly held TrackKey. The order of use is
 * construct, load, then release, after which the player field is null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class SimpleExoPlayerAdapter extends ConfigFlags implements PlayerControls, Payload3 {
    public static final int DEFAULT_FLAG = 0;
    private final Context context;
    private final PrecacheOptions config;
    /**
     * Guards httpDataSources so that appends from onTransferInitializing and the draining loop in
     * getContentLength do not interleave.
     */
    private final Object lock = new Object();
    private final ThresholdLoadControl trackSelector;
    private final TrackSelectorParameters trackSelectorParameters;
    /**
     * Held weakly so the adapter does not keep the TrackKey reachable; each use reads it again and
     * skips the work once it has been cleared.
     */
    private final WeakReference<TrackKey> eventSinkRef;
    /**
     * Weak references to every RetryingDataSource the chunked factory creates, so
     * setTargetBufferBytes can reach the live ones; cleared entries stay in the set and are
     * skipped.
     */
    private final Set<WeakReference<RetryingDataSource>> sourceRefs = new HashSet();
    /**
     * Running total of the bytes reported to onBytesTransferred by all data sources; nothing
     * resets it after construction.
     */
    private int bufferedPosition;
    private boolean bufferEnabled;
    private final int connectTimeoutMs;
    /**
     * Sum of the Content-Length headers collected so far by getContentLength.
     */
    private long contentLength;
    @GuardedBy("httpDataSourcesLock")
    private final ArrayList<HttpDataSource> httpDataSources;
    private final RequestBuilderFactory mediaSourceFactory;

    /**
     * Running total of the lengths passed to onLoadProgress, returned by getLoadedBytes.
     */
    private int loadedBytes;
    private Player player;
    private AdapterListener listener;
    private ByteBuffer pendingBuffer;
    /**
     * Most recent CacheDataSource seen by onTransferInitializing; volatile so that its writes are
     * visible to getters called on other threads.
     */
    private volatile CacheDataSource cacheDataSource;
    private final String userAgent;

    public SimpleExoPlayerAdapter(Context context, PrecacheOptions config, TrackKey eventSinkRef) {
        this.context = context;
        this.config = config;
        this.eventSinkRef = new WeakReference(eventSinkRef);
        this.trackSelector = new ThresholdLoadControl();
        this.trackSelectorParameters = new TrackSelectorParameters(context);
        if (DebugLog.isLoggable()) {
            DebugLog.logLongMessage("OfficialSimpleExoPlayerAdapter initialize " + toString());
        }
        adapterCount.incrementAndGet();
        // Renderers are returned audio first, then video; setMuteInternal refers to renderers by
        // index 0 and 1.
        RendererFactory rendererFactory = (eventHandler, eventListener, audioRendererEventListener, textRendererOutput, drmSessionManager) -> new Renderer[]{new AudioRenderer(context, MediaCodecSelector.DEFAULT, NoOpListener.INSTANCE, false, eventHandler, audioRendererEventListener, new AudioSink(null, new Processor[0], false)), new VideoRenderer(context, MediaCodecSelector.DEFAULT, NoOpListener.INSTANCE, 0L, false, eventHandler, eventListener, -1)};
        PlayerBuilder builder = new PlayerBuilder(context, rendererFactory);
        builder.setTrackSelector(this.trackSelectorParameters);
        builder.setLoadControl(this.trackSelector);
        this.player = builder.build();
        if (!FlagStore.getInstance().getValue(FeatureFlags.autoPlayFlag).booleanValue()) {
            this.player.setAutoPlay(false);
        }
        this.player.addListener(this);
        this.bufferedPosition = 0;
        this.contentLength = 0;
        this.loadedBytes = 0;
        this.httpDataSources = new ArrayList();
        this.cacheDataSource = null;
        // With no TrackKey, or one without a user agent, the empty string is used; the connect
        // timeout likewise falls back to 0.
        this.userAgent = (eventSinkRef == null || eventSinkRef.getUserAgent() == null) ? "" : eventSinkRef.getUserAgent();
        this.connectTimeoutMs = eventSinkRef != null ? eventSinkRef.getConnectTimeoutMs() : 0;
        // Like the two lines above, a null TrackKey falls back to the user agent default.
        String contextKey = eventSinkRef != null ? CrashReporter.getInstance().getConfigValue(context, eventSinkRef.getTrackInfo().trackId) : this.userAgent;
        ContextFactory upstreamFactory;
        if (this.bufferEnabled && this.pendingBuffer.limit() > 0) {
            byte[] bufferData = new byte[this.pendingBuffer.limit()];
            this.pendingBuffer.get(bufferData);
            upstreamFactory = () -> new ByteArrayDataSource(bufferData);
        } else {
            // && binds tighter than ||, so the adapter listens to transfers when both the
            // attach-listener and metadata flags are on, or whenever caching is off; with caching
            // off and both flags off it is still attached.
            boolean useListener = FlagStore.getInstance().getValue(FeatureFlags.attachListenerFlag).booleanValue() && FlagStore.getInstance().getValue(FeatureFlags.metadataFlag).booleanValue() || !config.cacheEnabled;
            // A positive chunk size selects the retrying source, created anew on each factory call
            // and tracked weakly for setTargetBufferBytes. Otherwise a default HTTP source is
            // built that follows redirects across protocols.
            if (config.chunkSize > 0) {
                upstreamFactory = () -> {
                    SimpleExoPlayerAdapter listener = useListener ? this : null;
                    RetryingDataSource source = new RetryingDataSource(contextKey, listener, config.connectTimeoutMs, config.readTimeoutMs, config.chunkSize);
                    this.sourceRefs.add(new WeakReference(source));
                    return source;
                };
            } else {
                upstreamFactory = () -> {
                    DataSourceBuilder build = new DataSourceBuilder();
                    build.setUserAgent(contextKey);
                    build.setListener(useListener ? this : null);
                    build.setConnectTimeoutMs(config.connectTimeoutMs);
                    build.setReadTimeoutMs(config.readTimeoutMs);
                    build.setAllowCrossProtocolRedirects(true);
                    return build.build();
                };
            }
            // Caching wraps whichever upstream was chosen. innerFactory is an effectively final
            // copy, needed because upstreamFactory is reassigned and a lambda can only capture
            // unchanging locals. Cache state is passed to whatever listener is set when the
            // callback fires.
            if (config.cacheEnabled) {
                ContextFactory innerFactory = upstreamFactory;
                upstreamFactory = () -> new CacheDataSource(context, innerFactory.create(), this.userAgent, this.connectTimeoutMs, this, (cacheHit, contentLength) -> {
                    if (this.listener != null) {
                        this.listener.onCacheState(cacheHit, contentLength);
                    }
                });
            }
            if (this.pendingBuffer != null && this.pendingBuffer.limit() > 0) {
                byte[] bytes = new byte[this.pendingBuffer.limit()];
                this.pendingBuffer.get(bytes);
                upstreamFactory = new PrefixedFactory(upstreamFactory, bytes);
            }
        }
        // The resolver flag chooses between the two extractor factories; mediaSourceFactory is
        // final, so the choice holds for the adapter's lifetime.
        MediaUrlResolver extractorFactory = FlagStore.getInstance().getValue(FeatureFlags.resolverFlag).booleanValue() ? ExtractorFactory.INSTANCE : LegacyExtractorFactory.INSTANCE;
        this.mediaSourceFactory = new RequestBuilderFactory(upstreamFactory, extractorFactory);
    }

    /**
     * True only while a cache source has been seen and still reports a connection; the position
     * and length getters switch on this.
     */
    private final boolean isCacheActive() {
        return this.cacheDataSource != null && this.cacheDataSource.isConnected();
    }

    /**
     * Sends load failures to reportException or to reportError according to
     * config.reportExceptions; without a listener nothing happens.
     */
    @Override
    public final void onLoadError(ServiceProvider mediaPeriod, RequestInfo loadEventInfo, AdHolder mediaLoadData, IOException error, boolean wasCanceled) {
        if (this.listener != null) {
            if (this.config.reportExceptions) {
                this.listener.reportException("onLoadException", error);
            } else {
                this.listener.reportError("onLoadError", error);
            }
        }
    }

    @Override
    public final void onAudioInputFormatChanged(ServiceProvider eventTime, Format format, DecoderInitInfo decoderReuseEvaluation) {
        // The weak reference is read once, so the null check and sendEvent use the same object.
        TrackKey eventSink = this.eventSinkRef.get();
        if (FlagStore.getInstance().getValue(FeatureFlags.metadataFlag).booleanValue() && eventSink != null && format != null) {
            Map<String, String> logValues = new HashMap();
            logValues.put("audioMime", format.mimeType);
            logValues.put("audioSampleMime", format.sampleMimeType);
            logValues.put("audioCodec", format.codecs);
            eventSink.sendEvent("onMetadataEvent", logValues);
        }
    }

    @Override
    public final void onRenderedFirstFrame(ServiceProvider eventTime, Object surface, long renderTimeMs) {
        if (this.listener != null) {
            this.listener.onFirstFrame();
        }
    }

    @Override
    public final void onPlayerError(ServiceProvider eventTime, PlaybackException exception) {
        if (this.listener != null) {
            this.listener.reportError("onPlayerError", exception);
        }
    }

    @Override
    public final void onPlaybackStateChanged(ServiceProvider eventTime, int eventState) {
        if (this.listener != null) {
            this.listener.onPlaybackState(eventState);
        }
    }

    @Override
    public final void onVideoSizeChanged(ServiceProvider eventTime, VideoSize videoSize) {
        if (this.listener != null) {
            this.listener.onVideoSize(videoSize.width, videoSize.height);
        }
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        // HTTP sources are queued under the lock so getContentLength can read their headers later.
        // A cache source instead replaces the current cacheDataSource.
        if (source instanceof HttpDataSource) {
            synchronized (this.lock) {
                this.httpDataSources.add((HttpDataSource) source);
            }
        } else if (source instanceof CacheDataSource) {
            this.cacheDataSource = (CacheDataSource) source;
            TrackKey eventSink = this.eventSinkRef.get();
            if (FlagStore.getInstance().getValue(FeatureFlags.metadataFlag).booleanValue() && eventSink != null && this.cacheDataSource.isFromCache()) {
                Map<String, String> logValues = new HashMap();
                logValues.put("gcacheHit", String.valueOf(this.cacheDataSource.isFresh()));
                logValues.put("gcacheDownloaded", String.valueOf(this.cacheDataSource.isRemote()));
                // The cache-hit report is posted to the main-thread handler rather than sent
                // inline.
                MainThread.handler.post(new CacheHitReporter(eventSink, logValues));
            }
        }
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public final void onVideoInputFormatChanged(ServiceProvider eventTime, Format format, DecoderInitInfo decoderReuseEvaluation) {
        TrackKey eventSink = this.eventSinkRef.get();
        if (FlagStore.getInstance().getValue(FeatureFlags.metadataFlag).booleanValue() && eventSink != null && format != null) {
            Map<String, String> logValues = new HashMap();
            logValues.put("frameRate", String.valueOf(format.frameRate));
            logValues.put("bitRate", String.valueOf(format.bitrate));
            // Width and height are joined with an x, for example 1920x1080.
            logValues.put("resolution", format.width + "x" + format.height);
            logValues.put("videoMime", format.mimeType);
            logValues.put("videoSampleMime", format.sampleMimeType);
            logValues.put("videoCodec", format.codecs);
            eventSink.sendEvent("onMetadataEvent", logValues);
        }
    }

    @Override
    public final void onLoadProgress(ServiceProvider mediaPeriod, int length, long startTime) {
        this.loadedBytes += length;
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        this.bufferedPosition += bytesTransferred;
    }

    @Override
    public final long getPlayerPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public final int getBufferedPercentage() {
        return this.player.getBufferedPercent();
    }

    @Override
    public final void setPlayWhenReady(boolean shouldContinue) {
        this.player.setPlayWhenReady(shouldContinue);
    }

    @Override
    public final void setMinBufferMs(int minDurationMs) {
        this.trackSelector.setMinBufferMs(minDurationMs);
    }

    /**
     * Returns 0 unless a connected, fresh cache source exists; otherwise it caps the transferred
     * byte count at the cache offset. For example, 8000 bytes transferred with offset 5000 gives
     * 5000.
     */
    @Override
    public final long getCachedBufferedPosition() {
        int i = bufferedPosition;
        if (!isCacheActive() || !this.cacheDataSource.isFresh()) {
            return 0;
        }
        return (long) Math.min(i, this.cacheDataSource.getOffset());
    }

    @Override
    public final void setMaxBufferMs(int maxDurationMs) {
        this.trackSelector.setMaxBufferMs(maxDurationMs);
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    /**
     * Counterpart of getCachedBufferedPosition: the raw byte count only when no cache is active,
     * else 0.
     */
    @Override
    public final long getBufferedPositionNoCache() {
        return isCacheActive() ? 0L : ((long) bufferedPosition);
    }

    /**
     * With an active cache, its cached length is returned. Otherwise each queued HTTP source is
     * removed and its Content-Length added to the total, so each source is counted once. For
     * example, sources reporting 1000 and 500 give 1500, and a later call with no new sources
     * returns 1500 again.
     */
    @Override
    public final long getContentLength() {
        if (isCacheActive()) {
            return this.cacheDataSource.getCachedLength();
        }
        synchronized (this.lock) {
            while (!this.httpDataSources.isEmpty()) {
                long length = contentLength;
                Map<String, List<String>> headers = this.httpDataSources.remove(0).getResponseHeaders();
                long headerLength = 0;
                if (headers != null) {
                    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                        if (!(entry == null || entry.getKey() == null)) {
                            try {
                                // Header names are compared without regard to case, and only the
                                // first value of the first parsable match counts. A non-numeric
                                // value is ignored and the search goes on, so that source adds 0
                                // unless another entry matches.
                                if (StringUtil.equalsIgnoreCase("content-length", entry.getKey()) && entry.getValue() != null) {
                                    if (entry.getValue().get(0) != null) {
                                        headerLength = Long.parseLong(entry.getValue().get(0));
                                        break;
                                    }
                                }
                            } catch (NumberFormatException ex) {
                            }
                        }
                    }
                }
                contentLength = length + headerLength;
            }
            return contentLength;
        }
    }

    @Override
    public final long getBufferedDuration() {
        return this.player.getTotalBufferedDuration();
    }

    /**
     * Traced: reset, renderer 0 updated, reset, renderer 1 updated, reset, return, so reset runs
     * three times in all.
     */
    @Override
    public final void setMuteInternal(boolean mute) {
        if (this.player != null) {
            int i = 0;
            // the player is reset once more after the last renderer has been updated
            while (true) {
                this.player.reset();
                if (i >= 2) {
                    return;
                }
                TrackSelectorParameters paramsBuilder = this.trackSelectorParameters;
                ParametersBuilder newBuilder = paramsBuilder.getParameters().buildUpon();
                newBuilder.setRendererDisabled(i, !mute);
                paramsBuilder.setParameters(newBuilder);
                i++;
            }
        }
    }

    /**
     * Stores the buffer and reuse setting and builds one media source per URI, joining several
     * with ConcatenatingMediaSource. An empty array also takes that path, with no children. Does
     * nothing after release; each call that gets past the check increments activePlayerCount.
     */
    @Override
    public final void load(Uri[] uris, String contentId, ByteBuffer data, boolean enableReuse) {
        if (this.player != null) {
            this.pendingBuffer = data;
            this.bufferEnabled = enableReuse;
            MediaSource mediaSource;
            if (uris.length == 1) {
                mediaSource = buildMediaSource(uris[0]);
            } else {
                MediaSource[] sources = new MediaSource[uris.length];
                for (int i = 0; i < uris.length; i++) {
                    sources[i] = buildMediaSource(uris[i]);
                }
                mediaSource = new ConcatenatingMediaSource(false, false, sources);
            }
            this.player.setMediaSource(mediaSource);
            this.player.prepare();
            ConfigFlags.activePlayerCount.incrementAndGet();
        }
    }

    /**
     * Overload with an empty buffer and reuse turned off.
     */
    @Override
    public final void load(Uri[] uris, String contentId) {
        load(uris, contentId, ByteBuffer.allocate(0), false);
    }

    /**
     * Removes the listener before releasing so the player no longer delivers events here. The null
     * check makes a second call do nothing, so activePlayerCount drops only once.
     */
    @Override
    public final void release() {
        if (this.player != null) {
            this.player.removeListener(this);
            this.player.release();
            this.player = null;
            ConfigFlags.activePlayerCount.decrementAndGet();
        }
    }

    @Override
    public final void setVolume(float volume, boolean enabled) {
        if (this.player != null) {
            this.player.setVolume(volume);
        }
    }

    /**
     * Unlike setVolume, this uses the player without a null check, so, like seekTo, it may only be
     * called before release.
     */
    @Override
    public final void stop() {
        this.player.stop(false);
    }

    /**
     * Seeks within the window the player is currently in.
     */
    @Override
    public final void seekTo(long positionMs) {
        this.player.seekTo(this.player.getCurrentWindowIndex(), positionMs);
    }

    @Override
    public final void setAudioSessionId(int audioSessionId) {
        this.trackSelector.setBufferForPlaybackMs(audioSessionId);
    }

    @Override
    public final void setBufferForRebufferMs(int bufferForRebufferMs) {
        this.trackSelector.setBufferForRebufferMs(bufferForRebufferMs);
    }

    /**
     * Reaches only sources from the chunked path, since only that factory fills sourceRefs; with
     * chunkSize 0 this does nothing.
     */
    @Override
    public final void setTargetBufferBytes(int targetBufferBytes) {
        for (WeakReference<RetryingDataSource> ref : this.sourceRefs) {
            RetryingDataSource source = ref.get();
            if (source != null) {
                source.setTargetBufferBytes(targetBufferBytes);
            }
        }
    }

    @Override
    public final boolean isPlayerActive() {
        return this.player != null;
    }

    @Override
    public final int getLoadedBytes() {
        return this.loadedBytes;
    }

    @Override
    public final long getBufferedPosition() {
        return (long) this.bufferedPosition;
    }

    @Override
    public final void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setVideoSurface(Surface surface, boolean muteOverride) {
        if (this.player != null) {
            this.player.setVideoSurface(surface);
        }
    }

    /**
     * Builds a data request for the URI and hands it to the shared factory, applying the
     * configured buffer size again on each call.
     */
    final MediaSource buildMediaSource(Uri uri) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUri(uri);
        DataRequest dataRequest = builder.build();
        RequestBuilderFactory factory = this.mediaSourceFactory;
        factory.setBufferSize(this.config.bufferSize);
        return factory.buildRequest(dataRequest);
    }

    /**
     * Balances the adapterCount increment made in the constructor when the object is finalized.
     */
    @Override
    public final void finalize() {
        adapterCount.decrementAndGet();
        if (DebugLog.isLoggable()) {
            DebugLog.logLongMessage("OfficialSimpleExoPlayerAdapter finalize " + toString());
        }
    }
}
