/*
 * A mutable, unsynchronized box that holds one value, null until set.
 */
package unnamed;

public final class ValueHolder<T> {
    private T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
