/*
 * Mutable holder for one long, letting callers share and update a single value.
 */
package unnamed;

public final class PositionHolder {
    public long value;
}
