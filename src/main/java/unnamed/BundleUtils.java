/*
 * Static helpers that write a value into a Bundle only when a flag is true or the value is
 * non-null, and read a nested Bundle with an empty fallback, so callers can build bundles without
 * repeated if checks.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
   public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
      Bundle nested = bundle.getBundle(key);
      // On a missing key this returns a fresh Bundle that is not stored in the parent, so writes
      // to it are lost unless it is put back.
      return nested == null?new Bundle():nested;
   }

   public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
      if(condition) {
         bundle.putString(key, value);
      }

   }

   public static void putIntIf(Bundle bundle, String key, Integer value, boolean condition) {
      if(condition) {
         // The value is unboxed only when condition is true, so a null value is allowed with false
         // but throws NullPointerException with true.
         bundle.putInt(key, value.intValue());
      }

   }

   public static void putBooleanIf(Bundle bundle, String key, Boolean value, boolean condition) {
      if(condition) {
         bundle.putBoolean(key, value.booleanValue());
      }

   }

   public static void putBundleIfNotNull(Bundle bundle, String key, Bundle value) {
      if(value != null) {
         bundle.putBundle(key, value);
      }

   }

   public static void putStringIfNotNull(Bundle bundle, String key, String value) {
      if(value != null) {
         bundle.putString(key, value);
      }

   }

   public static void putStringListIfNotNull(Bundle bundle, String key, List<String> values) {
      if(values != null) {
         // putStringArrayList needs an ArrayList, so the list is copied; later changes to values
         // do not reach the bundle.
         bundle.putStringArrayList(key, new ArrayList(values));
      }

   }
}
