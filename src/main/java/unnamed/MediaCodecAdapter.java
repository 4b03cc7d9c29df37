/*
 * Abstraction over an Android MediaCodec. It covers index-based queuing and dequeuing of input and
 * output buffers, output format and buffer access, surface and parameter changes, flush and
 * release, and frame-rendered callbacks. A Factory builds an adapter from a Configuration2, which
 * bundles the codec info, the media format, a Format held in drmSession, an optional output
 * Surface, an optional MediaCrypto and flags.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoInfo;

import com.google.android.exoplayer2.Format;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    /**
     * Reports a rendered frame's presentation time together with a nano time. It is registered
     * along with a Handler through setOnFrameRenderedListener.
     */
    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    interface Factory {
        MediaCodecAdapter create(Configuration2 configuration2) ;
    }

    /**
     * Immutable set of codec setup inputs. The private constructor makes createAudio and
     * createVideo the only ways to build one.
     */
    final class Configuration2 {
        public final CodecInfo codecInfo;
        public final MediaFormat format;
        public final Format drmSession;
        public final Surface surface;
        public final MediaCrypto crypto;
        public final int flags;

        private Configuration2(CodecInfo codecInfo, MediaFormat mediaFormat, Format drmSession, Surface surface, MediaCrypto crypto, int flags) {
            this.codecInfo = codecInfo;
            this.format = mediaFormat;
            this.drmSession = drmSession;
            this.surface = surface;
            this.crypto = crypto;
            this.flags = flags;
        }

        public static Configuration2 createAudio(CodecInfo codecInfo, MediaFormat mediaFormat, Format drmSession, MediaCrypto crypto) {
            // Audio has no output surface, so surface is null. Both factories always set flags to
            // 0.
            return new Configuration2(codecInfo, mediaFormat, drmSession, null, crypto, 0);
        }

        public static Configuration2 createVideo(CodecInfo codecInfo, MediaFormat mediaFormat, Format drmSession, Surface surface, MediaCrypto crypto) {
            return new Configuration2(codecInfo, mediaFormat, drmSession, surface, crypto, 0);
        }
    }

    /**
     * Counterpart of queueInputBuffer for encrypted samples. It takes a CryptoInfo in place of a
     * plain size.
     */
    void queueSecureInput(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void setVideoScalingMode(int scalingMode);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    boolean hasPendingOutput();

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index) ;

    ByteBuffer getOutputBuffer(int index) ;

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void flush();

    void release();

    /**
     * Releases an output buffer, with a flag that says whether to render it. The overload below
     * takes a render timestamp in nanoseconds instead.
     */
    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimestampNs);

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);
}
