/*
 * Three optional settings stored in a map under integer keys 0, 1 and 2. The constructor parses
 * them from a string, and createMap rebuilds the map from the fields.
 */
package unnamed;

import java.util.HashMap;

public final class SettingsRecord extends SerializableMap<Integer, Object> {
    public Long longValue;
    public Boolean firstFlag;
    public Boolean secondFlag;

    public SettingsRecord(String s) {
        HashMap map = deserialize(s);
        // When deserialize returns null, all three fields stay null.
        if (map != null) {
            // Each cast throws ClassCastException if the stored value has another type. An absent
            // key leaves the field null.
            this.longValue = (Long)map.get(0);
            this.firstFlag = (Boolean)map.get(1);
            this.secondFlag = (Boolean)map.get(2);
        }
    }

    @Override
    protected final HashMap<Integer, Object> createMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Null fields are still put, so the map always holds all three keys.
        map.put(0, this.longValue);
        map.put(1, this.firstFlag);
        map.put(2, this.secondFlag);

        return map;
    }
}
