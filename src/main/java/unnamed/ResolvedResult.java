/*
 * Holds parallel arrays of values and states from one resolution, with size taken from
 * values.length, plus per-index checks for presence and for equality with another result.
 */
package unnamed;

public final class ResolvedResult {
    public final ResultValue[] values;
    public final ResultState[] states;
    public final Object identity;
    public final int size;

    public ResolvedResult(ResultValue[] values, ResultState[] states, Object info, byte[] extra) {
        this.values = values;
        // states is cloned but values is kept by reference, so later writes to the caller's values
        // array show through; extra is ignored.
        this.states = states.clone();
        this.identity = info;
        this.size = values.length;
    }

    public final boolean hasValueAt(int index) {
        return this.values[index] != null;
    }

    public final boolean isSameAt(ResolvedResult other, int index) {
        if (other == null) {
            return false;
        }
        // Both arrays are compared at the same index; a null other gives false, and the index must
        // be valid in both results.
        return MathUtils.areEqual(this.values[index], other.values[index]) && MathUtils.areEqual(this.states[index], other.states[index]);
    }
}
