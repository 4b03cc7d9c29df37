package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * {@code JsonSerializable} that keeps every value it reads and writes them back out.
 *
 * <p>Serializes into the following:
 * <pre>
 *   {
 *     baseType: "polymorphic.type",
 *     baseData: {optional base serializable data},
 *     other: "data",
 *     sibling: "fields"
 *   }
 * </pre>
 */
public class JsonBundle implements JsonSerializable {

  // All values read from JSON.
  private final JSONObject values = new JSONObject();

  /**
   * Copies every entry of the given JSON object into this bundle.
   */
  @Override
  public void readFromJson(JSONObject json)  {
    // Entries are merged: keys already present are overwritten, and keys missing from json are
    // kept. JSON null values arrive as JSONObject.NULL and are stored too.
    try {
      JSONArray names = json.names();
      if (names != null) {
        for (int i = 0; i < names.length(); i++) {
          String key = names.getString(i);
          values.put(key, json.get(key));
        }
      }
    } catch (Throwable thrown) {
      // Checked JSONException is rethrown unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Serialize this object to the string JSON stream.
   *
   * <p>"baseType" and "baseData" are written first, followed by all other values.
   */
  @Override
  public void writeToJson(JSONStringer stringer)  {
    try {
      // JSONStringer.key needs an open object, so the caller must call stringer.object() before
      // this and close it after.
      JsonUtils.putOptionalValue(stringer, "baseType", values.optString("baseType", null));
      JsonUtils.putOptionalValue(stringer, "baseData", values.optJSONObject("baseData"));
      JSONArray names = values.names();
      if (names != null) {
        for (int i = 0; i < names.length(); i++) {
          String key = names.getString(i);
          // These two keys are skipped because they were already written above.
          if (!key.equals("baseType") && !key.equals("baseData")) {
            stringer.key(key).value(values.get(key));
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public JSONObject getValues() {
    return values;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JsonBundle that = (JsonBundle) other;
    // equals and hashCode both use the string form, so they stay consistent. Equality depends on
    // toString output, not on comparing entries one by one.
    return this.values.toString().equals(that.values.toString());
  }

  @Override
  public int hashCode() {
    return values.toString().hashCode();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
