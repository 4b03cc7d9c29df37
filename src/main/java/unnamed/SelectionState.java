/*
 * Mutable holder of a HolderData, an index and a timestamp, with no behavior of its own.
 */
package unnamed;

final class SelectionState {
    public HolderData holder;
    public int index;
    public long timestamp;
}
