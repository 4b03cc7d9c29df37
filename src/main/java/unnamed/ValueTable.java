/*
 * Typed view of a map from integer keys 0 to 10 to Long values: the constructor fills the eleven
 * public fields from a deserialized string, and createMap turns the fields back into a map for the
 * superclass.
 */
package unnamed;

import java.util.HashMap;

public final class ValueTable extends SerializableMap<Integer, Long> {

    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;
    public Long value10;

    public ValueTable(String str) {
        HashMap<Integer, Long> map = deserialize(str);
        // A null map from deserialize leaves every field null, and a missing key leaves only its
        // own field null.
        if (map != null) {
            this.value0 = map.get(0);
            this.value1 = map.get(1);
            this.value2 = map.get(2);
            this.value3 = map.get(3);
            this.value4 = map.get(4);
            this.value5 = map.get(5);
            this.value6 = map.get(6);
            this.value7 = map.get(7);
            this.value8 = map.get(8);
            this.value9 = map.get(9);
            this.value10 = map.get(10);
        }
    }

    @Override // unnamed.SerializableMap
    protected final HashMap<Integer, Long> createMap() {
        // Writes all eleven keys, with unset fields mapped to null, so a round trip keeps absent
        // values as null entries instead of dropping them.
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, this.value0);
        map.put(1, this.value1);
        map.put(2, this.value2);
        map.put(3, this.value3);
        map.put(4, this.value4);
        map.put(5, this.value5);
        map.put(6, this.value6);
        map.put(7, this.value7);
        map.put(8, this.value8);
        map.put(9, this.value9);
        map.put(10, this.value10);
        return map;
    }
}
