/*
 * Two-level lookup: the URI's string form selects an inner cache, then lineStart selects the value
 * within it.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public final class ValueLookup {

    private final LookupCache cache;

    @Nullable
    public final String lookupValue(@Nullable Uri uri, @Nullable String ignoredKey, @Nullable String ignoredValue, String lineStart) {
        // A null URI, or a URI with no inner cache, yields null; the two middle arguments never
        // affect the result.
        if (uri == null) {
            return null;
        } else {
            String uriStr = uri.toString();

            LookupCache inner = (LookupCache) cache.get(uriStr);
            if (inner == null) {
                return null;
            } else {
                // String.valueOf turns a null lineStart into the key "null".
                String key = "".concat(String.valueOf(lineStart));
                return (String) inner.get(key);
            }
        }
    }

    ValueLookup(LookupCache cache) {
        this.cache = cache;
    }
}
