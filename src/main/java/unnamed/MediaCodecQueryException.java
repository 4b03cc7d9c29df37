/*
 * Checked exception wrapping a failure to query media codecs, keeping the cause.
 */
package unnamed;

public final class MediaCodecQueryException extends Exception {
    MediaCodecQueryException(Throwable cause, CodecInfo info) {
        super("Failed to query underlying media codecs", cause);
    }
}
