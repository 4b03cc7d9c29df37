/*
 * Contract for objects that can redo their state on demand through a single refresh call.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
