/*
 * Wraps a decoder failure together with the decoder's info and, when the cause is a
 * MediaCodec.CodecException on API 21 or later, its diagnostic string.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import android.media.MediaCodec;

public class MediaCodecDecoderException extends GeneralException {
    public final String diagnosticInfo;

    public final MediaCodecInfo format;

    private static String extractDiagnosticInfo(Throwable cause) {
        if (cause instanceof MediaCodec.CodecException) {
            return ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        return null;
    }

    public MediaCodecDecoderException(Throwable cause, MediaCodecInfo decoderInfo) {
        // A null decoderInfo yields the message "Decoder failed: null".
        super("Decoder failed: " + (decoderInfo == null ? null : decoderInfo.name), cause);
        this.format = decoderInfo;
        // CodecException first exists at API 21, so older platforms always store null here.
        this.diagnosticInfo = Util.SDK_INT >= 21 ? extractDiagnosticInfo(cause) : null;
    }
}
