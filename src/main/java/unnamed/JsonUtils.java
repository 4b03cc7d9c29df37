/*
 * Static helpers that read optional keys from a JSONObject into boxed values, lists and maps, and
 * write them back through a JSONStringer. A missing key reads as null, and a null value writes
 * nothing, so absent fields round-trip as absent. Each JSONException is rethrown unchanged through
 * sneakyThrow, so callers see it without having to declare it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Helper methods for reading and writing optional JSON values.
 */
public class JsonUtils {

  /**
   * Only a missing key gives null; a key that is present but holds a value of the wrong type makes
   * the getter throw JSONException, which escapes undeclared.
   */
  public static Boolean getBooleanOrNull(JSONObject jsonObject, String key) {
    try {
      if (jsonObject.has(key)) {
        return jsonObject.getBoolean(key);
      }
      return null;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public static Integer getIntegerOrNull(JSONObject jsonObject, String key) {
    try {
      if (jsonObject.has(key)) {
        return jsonObject.getInt(key);
      }
      return null;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public static Long getLongOrNull(JSONObject jsonObject, String key) {
    try {
      if (jsonObject.has(key)) {
        return jsonObject.getLong(key);
      }
      return null;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * optJSONArray gives null when the key is missing or its value is not an array, so both cases
   * return null rather than an empty list. Every element must be a JSON object, or getJSONObject
   * throws. Each element gets a new instance from the factory, which then reads its own fields.
   */
  public static <M extends JsonSerializable> List<M> getObjectList(
      JSONObject jsonObject, String key, JsonObjectFactory2<M> factory) {
    try {
      JSONArray jsonArray = jsonObject.optJSONArray(key);
      if (jsonArray == null) {
        return null;
      }
      List<M> output = factory.createList(jsonArray.length());
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
        M obj = factory.create();
        obj.readFromJson(jsonObject1);
        output.add(obj);
      }
      return output;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public static List<String> getStringList(JSONObject jsonObject, String key) {
    try {
      JSONArray jsonArray = jsonObject.optJSONArray(key);
      if (jsonArray == null) {
        return null;
      }
      List<String> output = new ArrayList<>(jsonArray.length());
      for (int i = 0; i < jsonArray.length(); i++) {
        output.add(jsonArray.getString(i));
      }
      return output;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * A missing key or a non-object value returns null; an empty object returns an empty map.
   */
  public static Map<String, String> getStringMap(JSONObject jsonObject, String key) {
    try {
      JSONObject jsonObject1 = jsonObject.optJSONObject(key);
      if (jsonObject1 == null) {
        return null;
      }
      Map<String, String> output = new HashMap<>(jsonObject1.length());
      Iterator<String> iter = jsonObject1.keys();
      while (iter.hasNext()) {
        String curKey = iter.next();
        output.put(curKey, jsonObject1.getString(curKey));
      }
      return output;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * A null value leaves the key out entirely instead of writing a JSON null; the writer must be
   * inside an object for key() to succeed.
   */
  public static void putOptionalValue(JSONStringer writer, String key, Object value) {
    try {
      if (value != null) {
        writer.key(key).value(value);
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Each element is wrapped in object() and endObject(), so writeToJson only has to write its own
   * key and value pairs. A null list omits the key, while an empty list writes an empty array.
   */
  public static void putObjectList(
      JSONStringer writer, String key, List<? extends JsonSerializable> list) {
    try {
      if (list != null) {
        writer.key(key);
        writer.array();
        for (JsonSerializable t : list) {
          writer.object();
          t.writeToJson(writer);
          writer.endObject();
        }
        writer.endArray();
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public static void putStringList(JSONStringer writer, String key, List<String> values) {
    try {
      if (values != null) {
        writer.key(key);
        writer.array();
        for (String string : values) {
          writer.value(string);
        }
        writer.endArray();
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public static void putStringMap(JSONStringer writer, String key, Map<String, String> values) {
    try {
      if (values != null) {
        writer.key(key);
        writer.object();
        for (Map.Entry<String, String> entry : values.entrySet()) {
          writer.key(entry.getKey()).value(entry.getValue());
        }
        writer.endObject();
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows the given exception unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
