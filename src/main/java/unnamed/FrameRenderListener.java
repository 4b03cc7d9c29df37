package unnamed;

import com.google.android.exoplayer2.Format;

import android.media.MediaFormat;

/** Receives the timing and formats of a frame. */
public interface FrameRenderListener {

    /**
     * Presentation time is in microseconds, while release time is in nanoseconds.
     */
    void onFrameRendered(
            long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
