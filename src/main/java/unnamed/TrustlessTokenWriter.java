package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the ads id into the "pii" object of a JSON request. */
public final class TrustlessTokenWriter implements DataWriter {
  private final String adsId;

  public TrustlessTokenWriter(String adsId) {
    this.adsId = adsId;
  }

  /**
   * Expects a JSONObject; a null or empty ads id leaves the JSON unchanged, and a JSON error is
   * logged, not thrown.
   */
  @Override
  public final void write(Object o) {
    JSONObject json = (JSONObject) o;
    try {
      if (!TextUtils.isEmpty(adsId)) {
        JsonUtils2.getOrCreateObject(json, "pii").put("adsid", adsId);
      }
    } catch (JSONException e) {
      Logger2.warn("Failed putting trustless token.", e);
    }
  }
}
