/*
 * Keeps one int of bit flags that can be replaced, added, cleared and tested, with named checks
 * for single bits.
 */
package unnamed;

public abstract class BitFieldHolder {
    
    private int flags;

    public final void clearFlags(int mask) {
        // mask ^ -1 is the complement of mask, so bits set in mask are cleared and the rest kept.
        this.flags = (mask ^ -1) & this.flags;
    }
    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    public void resetFlags() {
        this.flags = 0;
    }

    /**
     * True only when every bit of the argument is set; an argument of 0 always gives true.
     */
    protected final boolean hasFlags(int flags) {
        return (this.flags & flags) == flags;
    }

    public final boolean isFlagBit28Set() {
        return hasFlags(268435456);
    }

    public final boolean isFlagBit31Set() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean isFlagBit27Set() {
        return hasFlags(134217728);
    }

    public final boolean isFlagBit2Set() {
        return hasFlags(4);
    }

    public final boolean isFlagBit0Set() {
        return hasFlags(1);
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
