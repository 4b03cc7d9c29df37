/*
 * Adapts one fixed future into an AsyncFunction: apply ignores its input and returns the future
 * given to the constructor on every call.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class ConstantProvider2 implements AsyncFunction {
   private final ListenableFuture value;

   @Override
   public final ListenableFuture apply(Object input) {
      return this.value;
   }

   ConstantProvider2(ListenableFuture value) {
      this.value = value;
   }
}
