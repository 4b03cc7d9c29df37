/*
 * toString calls computeValue afresh on every call; nothing is cached.
 */
package unnamed;

public abstract class LazyToStringBase {
    protected LazyToStringBase() {}

    @Override
    public final String toString() {
        return computeValue().toString();
    }

    protected abstract Object computeValue();
}
