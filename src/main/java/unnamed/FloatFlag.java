/*
 * Float-valued flag that reads its value from a Bundle, a JSON object or SharedPreferences, and
 * writes it to a preferences editor. Every read returns the default value when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class FloatFlag extends Flag {
    FloatFlag(int source, String key, Float defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        Float result;
        String id = this.getKey();
        // Bundle keys carry a fixed prefix, while the preference and JSON reads use the bare key.
        // An empty key leaves the prefix alone.
        if (bundle.containsKey(((id).length() != 0 ? "com.google.android.gms.ads.flag.".concat(id) : new String("com.google.android.gms.ads.flag.")))) {
            id = this.getKey();
            result = bundle.getFloat(((id).length() != 0 ? "com.google.android.gms.ads.flag.".concat(id) : new String("com.google.android.gms.ads.flag.")));
        } else {
            result = (Float) this.getDefaultValue();
        }

        return result;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        // The value must be a Float; another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        editor.putFloat(this.getKey(), ((Float) value).floatValue());
    }

    @Override
    public final Object fromJson(JSONObject object) {
        // optDouble returns the default when the key is missing or cannot be read as a number, and
        // the result is narrowed to float.
        return ((float) object.optDouble(this.getKey(), (double) ((Float) (((Float) this.getDefaultValue())))));
    }

    @Override
    public final Object fromPrefs(SharedPreferences preferences) {
        return ((float) preferences.getFloat(this.getKey(), (float) ((Float) (((Float) this.getDefaultValue())))));
    }
}
