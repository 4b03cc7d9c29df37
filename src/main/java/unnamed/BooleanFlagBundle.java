/*
 * Wraps an optional boolean that can be saved to and restored from an Android Bundle; an unset
 * instance is distinct from one that is set to false.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanFlagBundle extends BundleableValue {

    public static final BundleConvertible.Creator<BooleanFlagBundle> CREATOR =
            bundle -> BooleanFlagBundle.fromBundle(bundle);

    private final boolean isSet;
    private final boolean value;

    public BooleanFlagBundle() {
        isSet = false;
        value = false;
    }

    /**
     * Keys are the index written in base 36, so indexes 0, 1 and 2 give the keys "0", "1" and "2".
     */
    private static String keyForIndex(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    private static BooleanFlagBundle fromBundle(Bundle bundle) {
        // Key 0 holds a type tag that toBundle writes as 0; a missing tag reads as -1 and fails
        // this check.
        Assertions2.checkArgument(bundle.getInt(keyForIndex(0), -1) == 0);
        boolean isSet = bundle.getBoolean(keyForIndex(1), false);
        if (isSet) {
            // The value is read only when the flag is set; an unset bundle maps back to the
            // no-argument instance, whatever key 2 holds.
            boolean value = bundle.getBoolean(keyForIndex(2), false);
            return new BooleanFlagBundle(value);
        } else {
            return new BooleanFlagBundle();
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForIndex(0), 0);
        bundle.putBoolean(keyForIndex(1), this.isSet);
        bundle.putBoolean(keyForIndex(2), this.value);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagBundle)) {
            return false;
        }
        BooleanFlagBundle other = (BooleanFlagBundle) obj;
        return this.value == other.value && this.isSet == other.isSet;
    }

    @Override
    public int hashCode() {
        return HashUtil.hashOf(this.isSet, this.value);
    }


    public BooleanFlagBundle(boolean value) {
        isSet = true;
        this.value = value;
    }
}
