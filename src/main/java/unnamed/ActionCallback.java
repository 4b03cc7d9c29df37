/*
 * Single-method callback interface whose perform takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void perform();
}
