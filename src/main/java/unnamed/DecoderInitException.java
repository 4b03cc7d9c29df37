package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

/** Thrown when a failure occurs instantiating a decoder. */
public final class DecoderInitException extends Exception {

  /** The mime type for which the decoder failed to initialize. */
  public final String mimeType;
  /** Always false. */
  public final boolean recoverable;
  /**
   * The {@link DecoderInfo} of the decoder that failed to initialize, or null.
   */
  public final MediaCodecInfo decoderInfo;
  /**
   * An optional developer-readable diagnostic information string. May be null.
   */
  public final String diagnosticInfo;
  /** An optional fallback exception. May be null. */
  public final DecoderInitException fallbackException;

  public DecoderInitException(Format format, Throwable cause, boolean recoverable,
                              int errorCode) {
    // Takes no DecoderInfo and discards recoverable. The diagnostic suffix is the absolute error
    // code, e.g. -5 gives "_neg_5". Math.abs(Integer.MIN_VALUE) stays negative. format must be
    // non-null because mimeType is read from it.
    this("Decoder init failed: [" + errorCode + "], " + String.valueOf(format), cause, format.sampleMimeType,
        false, null, "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_neg_"
            + Math.abs(errorCode), null);
  }

  /**
   * Creates an instance for a decoder that failed to initialize.
   *
   * @param format The format the decoder was created for.
   * @param cause The cause, which may be null.
   * @param recoverable Ignored.
   * @param decoderInfo The {@link DecoderInfo} of the decoder that failed to initialize.
   */
  public DecoderInitException(Format format, Throwable cause,
                              boolean recoverable, MediaCodecInfo decoderInfo) {
    // decoderInfo must be non-null. Diagnostic info is filled only on API 21+ when the cause is a
    // CodecException; otherwise it is null.
    this("Decoder init failed: " + decoderInfo.name + ", " + String.valueOf(format), cause,
        format.sampleMimeType, false, decoderInfo,
        // MediaCodec.CodecException requires API 21.
        Util.SDK_INT >= 21
            && cause instanceof MediaCodec.CodecException
                ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null,
        null);
  }

  /**
   * Creates an instance with a message, cause, mime type, a {@link DecoderInfo} describing the
   * decoder, a diagnostic information string from the decoder, and an optional fallback exception.
   * @param message The detail message for this exception.
   * @param cause The cause, which may be null.
   * @param mimeType The mime type of the input data for the decoder.
   * @param recoverable Ignored; the stored flag is always false.
   * @param decoderInfo The {@link DecoderInfo} of the failed decoder.
   * @param diagnosticInfo The diagnostic info of the failure. May be null.
   * @param fallbackDecoderInitException An optional fallback exception. May be null.
   */
  DecoderInitException(
      String message,
      Throwable cause,
      String mimeType,
      boolean recoverable,
      MediaCodecInfo decoderInfo,
      String diagnosticInfo,
      DecoderInitException fallbackDecoderInitException) {
    super(message, cause);
    this.mimeType = mimeType;
    this.recoverable = false;
    this.decoderInfo = decoderInfo;
    this.diagnosticInfo = diagnosticInfo;
    this.fallbackException = fallbackDecoderInitException;
  }

  /**
   * Keeps the message, cause and decoder details, and replaces only the fallback. Any fallback
   * already on this instance is dropped. The new fallback keeps its own chain.
   */
  DecoderInitException copyWithFallbackException(DecoderInitException fallbackException) {
    return new DecoderInitException(
        getMessage(),
        getCause(),
        mimeType,
        recoverable,
        decoderInfo,
        diagnosticInfo,
        fallbackException);
  }
}
