/*
 * Mutable box around one int, whose public value field callers change in place.
 */
package unnamed;

public class IntHolder2 {
    public int value;

    public IntHolder2(int value) {
        this.value = value;
    }
}
