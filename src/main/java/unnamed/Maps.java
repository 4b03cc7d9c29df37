/*
 * Map lookup that returns null instead of throwing when the map rejects the key's type or a null
 * key.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class Maps {
    @CheckForNull
    static <V> V safeGet(Map<?, V> map, @CheckForNull Object obj) {
        // Placed outside the try, so a null map still throws NullPointerException.
        map.getClass();

        try {
            return map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }
}
