/*
 * Static string lookup backed by a shared HashMap; an absent key yields null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropertyLookup {

    private static final Map<String, String> values = new HashMap<>();

    public static String get(String key) {
        return values.get(key);
    }
}
