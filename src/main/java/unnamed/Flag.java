/*
 * Describes a typed setting with a key, a numeric id and a default value, which subclasses read
 * from JSON, SharedPreferences or a Bundle and write back through an editor. The static factories
 * choose the subclass for each value type. Every construction registers the new flag with the
 * FlagProvider singleton, so simply creating a flag has that side effect.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Flag<T> {
   private final T defaultValue;
   private final String key;
   private final int flagId;

   protected abstract T fromJson(JSONObject json);

   protected abstract T fromPrefs(SharedPreferences prefs);

   public final T getDefaultValue() {
      return this.defaultValue;
   }

   public final String getKey() {
      return this.key;
   }

   public final int getFlagId() {
      return this.flagId;
   }

   public abstract T fromBundle(Bundle bundle);

   public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

   public static Flag<Long> ofLong(int flagId, String key, long defaultValue) {
      return new LongFlag(1, key, defaultValue);
   }

   public static Flag<Boolean> ofBoolean(int flagId, String key, Boolean defaultValue) {
      return new BooleanFlag(flagId, key, defaultValue);
   }

   public static Flag<Integer> ofInt(int flagId, String key, int defaultValue) {
      return new IntFlag(1, key, defaultValue);
   }

   public static Flag<Float> ofFloat(int flagId, String key, float defaultValue) {
      return new FloatFlag(1, key, defaultValue);
   }

   public static Flag<String> ofString(int flagId, String key, String defaultValue) {
      return new StringFlag(1, key, defaultValue);
   }

   /**
    * Builds a string flag with a fixed key and a null default. After the constructor's register
    * call, it also passes the flag to registerExperiment.
    */
   public static Flag<String> ofExperimentId(int flagId, String key) {
      Flag<String> flag = ofString(1, "gads:sdk_core_constants:experiment_id", (String)null);
      FlagProvider.getInstance().registerExperiment(flag);
      return flag;
   }

   Flag(int flagId, String key, Object defaultValue, FlagMarker marker) {
      this.flagId = flagId;
      this.key = key;
      // The cast is unchecked, so a default of the wrong type would only fail later where the
      // value is used as T.
      this.defaultValue = (T) defaultValue;
      FlagProvider.getInstance().register(this);
   }
}
