/*
 * Callback interface for video decoding and playback events: decoder initialization, naming and
 * disabling with their counters, input format changes, dropped and rendered frames, size changes,
 * frame-processing offsets, load start and errors. Implementers receive ExoPlayer decoder and
 * format types directly.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.Format;

public interface MediaEventListener {
    public void onDroppedFrames(long elapsedMs, int droppedFrames);

    public void onDecoderInitialized(DecoderCounters counters);

    public void onError(Exception error);

    public void onFrameRendered(Object output, long renderTimeMs);

    public void onLoadStarted(String name, long startTimeMs, long durationMs);

    public void onDecoderDisabled(DecoderCounters counters);

    public void onVideoSizeChanged(VideoSize params);

    public void onInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    public void onVideoFrameProcessingOffset(int count, long offsetUs);

    public void onDecoderName(String name);
}
