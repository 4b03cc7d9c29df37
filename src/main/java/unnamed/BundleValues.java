/*
 * Reads values of a checked type from a Bundle and stores a value under the fixed key "value".
 */
package unnamed;

import android.os.Bundle;

/** Utility class to facilitate the use of {@link Bundle}s as key-value stores. */
public final class BundleValues {

  public static Object getValue(
      Bundle bundle, String key, Class<?> expectedClass, Object defaultValue) {
    Object value = bundle.get(key);
    // A missing key and a key mapped to null both return defaultValue.
    if (value == null) {
      return defaultValue;
    }
    // Subclasses pass: an Integer checked against Number is returned, while a String checked
    // against Long throws.
    if (!expectedClass.isAssignableFrom(value.getClass())) {
      throw new IllegalStateException(
          String.format(
              "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
              key, expectedClass.getCanonicalName(), value.getClass().getCanonicalName()));
    }
    return value;
  }

  /**
   * Only Double and Long keep their type; an Integer is stored as text, and a null value throws
   * NullPointerException.
   */
  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
    } else {
      bundle.putString("value", value.toString());
    }
  }
}
