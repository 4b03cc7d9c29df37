/*
 * String-valued flag that reads from a Bundle under a prefixed key, and from JSON or
 * SharedPreferences under the plain key, falling back to its default when the key is missing.
 * Writes go to a preferences editor under the plain key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class StringFlagSetting extends Flag {
    StringFlagSetting(int position, String key, String defaultValue) {
        // position is not passed on; the base class always gets 1 as its first argument and null
        // as its last.
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String key = getKey();
        String value;
        // The length check only chooses between concat and a copy of the prefix; both branches
        // yield the prefix followed by the key.
        if (bundle.containsKey(key.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key)
                : new String("com.google.android.gms.ads.flag."))) {
            String key2 = getKey();
            value = bundle.getString(key2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key2)
                    : new String("com.google.android.gms.ads.flag."));
        } else {
            // The default is used only when the prefixed key is missing; a key that is present
            // returns whatever getString yields, which can be null.
            value = (String) getDefaultValue();
        }
        return value;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        // Stores the value under the plain key, so fromBundle will not find it, while fromPrefs
        // will.
        editor.putString(getKey(), (String) value);
    }

    @Override
    public final Object fromJson(JSONObject obj) {
        return obj.optString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final Object fromPrefs(SharedPreferences prefs) {
        return prefs.getString(getKey(), (String) getDefaultValue());
    }
}
