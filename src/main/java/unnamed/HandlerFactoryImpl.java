/*
 * Creates an Android Handler on the given looper with the callback, wrapped as a TaskQueue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactoryImpl implements HandlerFactory {
   @Override
   public final TaskQueue createHandler(Looper looper, Handler.Callback callback) {
      return new HandlerWrapper(new Handler(looper, callback));
   }

   protected HandlerFactoryImpl() {
   }
}
