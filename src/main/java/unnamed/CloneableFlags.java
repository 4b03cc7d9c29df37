/*
 * Mutable pair of boolean flags; clone returns a shallow field-by-field copy made by Object.clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
    public boolean enabled;
    public boolean pending;

    @Override
    public final CloneableFlags clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
