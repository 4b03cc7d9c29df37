/*
 * DRM session that carries only a fixed error. It holds a non-null DrmSessionException and returns
 * it from getError. It reports state 1 and not opened, and it has no crypto config or key status.
 * It needs no secure decoder and ignores listeners.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Map;
import java.util.UUID;

public final class NoOpSession implements DrmSession2 {
    private final DrmSession2.DrmSessionException callback;

    public NoOpSession(final DrmSession2.DrmSessionException callback) {
        // checkNotNull rejects a null error at construction, so getError never returns null.
        this.callback = Assertions.checkNotNull(callback);
    }

    @Override
    public final UUID getUuid() {
        return C.UUID_NIL;
    }

    @Override
    public DrmSession2.DrmSessionException getError() {
        return this.callback;
    }

    @Override
    public boolean isOpened() {
        return false;
    }

    @Override
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public void addListener(final DrmSessionEventListener.EventDispatcher listener) {
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public Map<String, String> queryKeyStatus() {
        return null;
    }

    @Override
    public boolean requiresSecureDecoder(final String s) {
        return false;
    }

    @Override
    public void removeListener(final DrmSessionEventListener.EventDispatcher listener) {
    }
}
