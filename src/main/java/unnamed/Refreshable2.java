/*
 * Declares a single callback, onRefresh, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable2 {
   void onRefresh();
}
