package unnamed;

/**
 * Declares nothing of its own and joins Task2's behaviour to the ValueFuture interface.
 */
class ValueFuture2<V> extends Task2<V> implements ValueFuture<V> {
}
