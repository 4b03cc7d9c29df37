package unnamed;

import org.json.JSONObject;

/** MediaTypeInfo reads the media type from a JSON object. */
public final class MediaTypeInfo {

  /** JSONObject which contains mediatype information */
  private final JSONObject json;

  /**
   * Maps JSON "media_type": 0 gives 2, 1 gives 1, and a missing or any other value gives 3.
   */
  public final int getMediaType() {
    int jsonMediaType = json.optInt("media_type", -1);
    switch (jsonMediaType) {
      case 0:
        return 2;
      case 1:
        return 1;
      default:
        return 3;
    }
  }

  public final String getScriptType() {
    // Shifts the result down by one, so only media type 2 (JSON 0) has no script type.
    switch (getMediaType() - 1) {
      case 1:
        return null;
      default:
        return "javascript";
    }
  }

  /**
   * Creates a MediaTypeInfo
   */
  public MediaTypeInfo(JSONObject mediaTypeInfo) {
    json = mediaTypeInfo;
  }
}
