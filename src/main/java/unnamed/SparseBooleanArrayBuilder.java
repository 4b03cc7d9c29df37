/*
 * Collects integer flags, each stored as true, into a SparseBooleanArray and turns them into a
 * ResponseContext once. Both add and build check that build has not run yet.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanArrayBuilder
{
    private final SparseBooleanArray values;
    private boolean built;

    public SparseBooleanArrayBuilder() {
        this.values = new SparseBooleanArray();
    }

    public final SparseBooleanArrayBuilder add(final int flag) {
        Checks.checkState(!this.built);
        // SparseBooleanArray.append is cheapest when keys arrive in increasing order.
        this.values.append(flag, true);
        return this;
    }

    public final ResponseContext build() {
        Checks.checkState(!this.built);
        this.built = true;
        return new ResponseContext(this.values, null);
    }
}
