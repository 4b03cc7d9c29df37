/*
 * Single-method interface for anything that can supply a string label.
 */
package unnamed;

public interface StringSupplier2 {
    public String getLabel();
}
