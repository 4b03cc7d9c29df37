/*
 * Holds two long values, both -1 until set; the constructor fills them from keys 0 and 1 of a map
 * decoded from a string, and createMap writes them back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairState extends SerializableMap<Integer, Long> {
    public long firstValue = -1L;
    public long secondValue = -1L;

    public LongPairState(String dataString) {
        HashMap<Integer, Long> deserializedMap = SerializableMap.deserialize(dataString);
        if (deserializedMap != null) {
            // If the decoded map lacks key 0 or 1, get returns null and unboxing it into a long
            // throws NullPointerException.
            firstValue = deserializedMap.get(0);
            secondValue = deserializedMap.get(1);
        }
    }

    @Override
    protected final HashMap<Integer, Long> createMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, firstValue);
        map.put(1, secondValue);
        return map;
    }
}
