/*
 * Declares a DRM session contract: reading the last error, the crypto config, whether a MIME type
 * needs a secure decoder, the scheme UUID, open state, key status and a numeric state, plus adding
 * and removing ExoPlayer event dispatchers.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.decoder.CryptoConfig;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public interface DrmSession2 {
    /** Session error wrapping a cause together with an error code. */
    class DrmSessionException extends IOException {
        /** The error code passed in with the cause. */
        public final int errorCode;
        /**
         * Passes the cause to IOException, so getCause returns it, and keeps the error code beside
         * it.
         */
        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    DrmSessionException getError();

    CryptoConfig getCryptoConfig();

    boolean requiresSecureDecoder(String mimeType);

    UUID getUuid();

    boolean isOpened();

    void addListener(DrmSessionEventListener.EventDispatcher eventListener);

    Map<String, String> queryKeyStatus();

    int getState();

    void removeListener(DrmSessionEventListener.EventDispatcher eventListener);
}
