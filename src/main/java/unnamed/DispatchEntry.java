/*
 * Immutable record pairing a DispatchId and DispatchSchema with a source object and an int index,
 * all exposed as public final fields.
 */
package unnamed;

public final class DispatchEntry {

    public final DispatchId id;
    public final Object source;
    public final DispatchSchema schema;
    public final int index;

    public DispatchEntry(DispatchId id, Object source, DispatchSchema schema, int index) {
        this.id = id;
        this.source = source;
        this.schema = schema;
        this.index = index;
    }
}
