/*
 * Integer flag that reads its value from a Bundle, JSON or SharedPreferences and writes it to a
 * preferences editor. It falls back to the default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class IntegerFlag extends Flag {
    IntegerFlag(int source, String flagPrefix, Integer defaultValue) {
        super(1, flagPrefix, defaultValue, null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // Bundle keys are the ads flag prefix followed by the flag key, unlike the JSON and
        // preferences keys. A missing key yields the default value.
        String key = getKey();
        Integer integer;
        if (bundle.containsKey(key.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key)
                : new String("com.google.android.gms.ads.flag."))) {
            String flagKey = getKey();
            integer = bundle.getInt(flagKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagKey)
                    : new String("com.google.android.gms.ads.flag."));
        } else {
            integer = (Integer) getDefaultValue();
        }
        return integer;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Integer integer = (Integer) value;
        editor.putInt(getKey(), integer);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        // optInt coerces numeric strings and returns the default when the value cannot be read as
        // a number.
        return Integer.valueOf(json.optInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override
    public final Object fromPrefs(SharedPreferences prefs) {
        return Integer.valueOf(prefs.getInt(getKey(), (Integer) getDefaultValue()));
    }
}
