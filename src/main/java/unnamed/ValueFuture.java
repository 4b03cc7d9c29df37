/*
 * Marker interface for a ListenableFuture of V that adds no members of its own.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

interface ValueFuture<V> extends ListenableFuture<V>
{
}
