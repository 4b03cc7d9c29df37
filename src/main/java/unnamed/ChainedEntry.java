/*
 * An immutable entry pairing a timestamp with a label and a reference to a parent entry, so
 * following getParent walks back through earlier entries in the chain.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class ChainedEntry {
    private final long timestamp;
    private final String label;
    /**
     * Held as given; the constructor does no check on it.
     */
    private final ChainedEntry parent;

    public ChainedEntry(long timestamp, String label, ChainedEntry parent) {
        this.timestamp = timestamp;
        this.label = label;
        this.parent = parent;
    }
    
    public final long getTimestamp() {
        return timestamp;
    }
    
    public final String getLabel() {
        return label;
    }
    
    public final ChainedEntry getParent() {
        return parent;
    }
}
