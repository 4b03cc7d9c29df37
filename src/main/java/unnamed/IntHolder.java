/*
 * Mutable box for a single int, read and changed through its public field.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
