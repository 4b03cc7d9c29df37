/*
 * Wraps one ListenableFuture and forwards to it: delegate, getFuture and getValue all return that
 * same instance, so the forwarding base has a single target whichever accessor it calls.
 */
package unnamed;

import java.util.concurrent.Future;

public class DelegatingListenableFuture<V> extends ForwardingFuture2<V> {
   private final ListenableFuture<V> future;

   protected DelegatingListenableFuture(ListenableFuture<V> future) {
      this.future = future;
   }

   @Override
   protected final ListenableFuture<V> delegate() {
      return this.future;
   }

   @Override
   protected final Future getFuture() {
      return this.future;
   }

   @Override
   protected final Object getValue() {
      return this.future;
   }
}
