/*
 * Static helpers: one returns the value paired with a key in two parallel arrays, and the other
 * reads the google_app_id string resource for a context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AppIdResolver {

    /**
     * Scans only up to the shorter array's length, so trailing entries with no partner are
     * ignored. A null value matches a null key, and null is returned when nothing matches.
     * Example: keys {a, b} and values {x} give x for a but null for b.
     */
    public static String lookupMappedValue(String value, String[] keys,
        String[] values) {
        Preconditions2.checkNotNull(keys);
        Preconditions2.checkNotNull(values);
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String key = keys[i];
            if ((value == null && key == null) || (value != null && value.equals(key))) {
                return values[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String applicationId,
        String apiKey) {
        Preconditions2.checkNotNull(context);
        // The third argument is apiKey unless it is null or empty, in which case ResourceLookup's
        // default package name is passed; applicationId is not used.
        return ResourceLookup.getString("google_app_id", context.getResources(),
            TextUtils.isEmpty(apiKey) ? ResourceLookup.defaultPackageName(context) : apiKey);
    }
}
