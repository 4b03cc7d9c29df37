/*
 * Turns an async function into a transform step: doTransform applies the function to the input and
 * must get back a future, and setResult passes that future to setFuture as the outcome.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

final class AsyncFunctionAdapter<I, O> extends AbstractTransformFuture {

   AsyncFunctionAdapter(ListenableFuture<? extends I> future, AsyncFunction<? super I, ? extends O> function) {
      super(future, function);
   }

   @Override
   final void setResult(Object result) {
      this.setFuture((ListenableFuture)result);
   }

   @Override
   final Object doTransform(Object function, Object input) throws RemoteException, IOException, JSONException, WrappedException, ConfigException, WebViewInitException, ConnectionException {
      AsyncFunction asyncFunction = (AsyncFunction)function;
      ListenableFuture future = asyncFunction.apply(input);
      // A null return is rejected here with a message that names the function, so setResult never
      // receives null.
      Checks2.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
      return future;
   }
}
