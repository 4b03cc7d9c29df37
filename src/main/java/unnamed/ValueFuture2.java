package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Declares nothing of its own and joins AbstractFuture's behaviour to the ValueFuture interface.
 */
class ValueFuture2<V> extends AbstractFuture<V> implements ValueFuture<V> {
}
