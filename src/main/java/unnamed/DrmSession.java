/*
 * Interface for a DRM session layer. openSession returns a byte-array id, and most per-session
 * methods take such an id: close or release the session, provide or restore keys, query key status
 * and create media crypto. Events reach a registered EventHandler, and a SessionFactory builds a
 * session for a scheme UUID. KeyRequest pairs bytes with a default URL, and KeyResponse pairs
 * bytes with a MIME type and an int kind, both in final fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface DrmSession {

  interface EventHandler {

    /**
     * Receives the session and its id, plus an event code, an extra int and a data byte array.
     */
    void onEvent(
        DrmSession drmSession,
        byte[] sessionId,
        int event,
        int extra,
        byte[] data);
  }

  interface SessionFactory {

    DrmSession createSession(UUID uuid);
  }

  final class KeyRequest {

    private final byte[] data;
    private final String defaultUrl;

    public KeyRequest(byte[] data, String defaultUrl) {
      this.data = data;
      this.defaultUrl = defaultUrl;
    }

    public byte[] getData() {
      // Returns the stored array itself, so callers share it and can change its contents.
      return data;
    }

    public String getDefaultUrl() {
      return defaultUrl;
    }
  }

  final class KeyResponse {

    private final byte[] data;
    private final String mimeType;
    private final int kind;

    public KeyResponse(byte[] data, String mimeType, int kind) {
      this.data = data;
      this.mimeType = mimeType;
      this.kind = kind;
    }

    public byte[] getData() {
      return data;
    }

    public String getMimeType() {
      return mimeType;
    }
  }

  void closeSession(byte[] sessionId);

  void setEventHandler(EventHandler handler);

  CryptoConfig createMediaCrypto(byte[] sessionId);

  boolean verifySignature(byte[] message, String signature);

  byte[] encryptData(byte[] data, byte[] key);

  Map<String, String> queryKeyStatus(byte[] sessionId);

  int getSecurityLevel();

  /**
   * Takes init data, a list of scheme entries, a key type and extra string parameters, and returns
   * a KeyResponse.
   */
  KeyResponse getKeyRequest(byte[] data, List<InitData.SchemeEntry> format, int keyType,
                           HashMap<String, String> optionalParameters);

  void releaseSession(byte[] sessionId);

  void provideKeyResponse(byte[] sessionId, SessionParams response);

  void restoreKeys(byte[] sessionId, byte[] data);

  byte[] openSession();

  KeyRequest getCryptoConfig();

  void close();
}
