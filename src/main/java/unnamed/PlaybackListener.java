/*
 * Single listener type that joins the player, source, transfer and DRM listener interfaces with
 * its own callbacks for start, errors, decoder setup and release, audio and video enable and
 * disable, format changes, metadata, subtitles, discontinuities, dropped frames, first frame and
 * load completion. None of the methods declared here has a default, so an implementer must supply
 * every one of them together with the methods of the four parent interfaces.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public interface PlaybackListener
    extends PlayerHandle.EventListener, SourceEventListener, TransferEvents.Listener, DrmEventDispatcher {

    void onStarted();

    void onError(final Exception error);

    void onDecoderInitialized(String fragmentIdentifier);

    void onDecoderInitializeTimed(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioEnabled(DecoderCounters counters);

    void onVideoEnabled(DecoderCounters counters);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioDecoderReleased(String decoderConfigIdentifier);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(SignalInfo stream, FormatDetails format);

    void onVideoDisabled(DecoderCounters counters);

    void onMetadata(Metadata metadata);

    /**
     * Gives the full list of subtitle entries together with the one selected from them.
     */
    void onSubtitles(List<MediaSource.Entry> subtitleGroups, MediaSource.Entry selectedSubtitle);

    void onAudioSinkError(Exception error);

    void onVideoError(Exception error);

    void onPositionDiscontinuity(long stamp, int reason);

    void onProcessingOffset(long timeUs);

    /**
     * Gives the player handle along with a Looper.
     */
    void onAttached(PlayerHandle player, Looper currentThread);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoInputFormatChanged(SignalInfo stream, FormatDetails format);

    void onRenderedFirstFrame(Object output, long renderedTimeMs);

    void onLoadCompleted(int type, long offset, long length);
}
