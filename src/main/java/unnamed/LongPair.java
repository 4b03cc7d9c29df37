/*
 * Holds two Long values that are stored in a map under keys 0 and 1, rebuilt from a serialized
 * string and turned back into a map for serialization.
 */
package unnamed;

import java.util.HashMap;

public final class LongPair extends SerializableMap<Integer, Long> {
    public Long first;
    public Long second;

    public LongPair(String serialized) {
        HashMap<Integer, Long> map = deserialize(serialized);
        // When deserialize returns null, both fields stay null.
        if (map != null) {
            first = map.get(0);
            second = map.get(1);
        }
    }

    @Override
    protected final HashMap<Integer, Long> createMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, first);
        map.put(1, second);
        return map;
    }
}
