/*
 * Creates a TaskQueue from a looper and callback; DEFAULT uses HandlerFactoryImpl.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {

  TaskQueue createHandler(Looper looper, Handler.Callback callback);

  HandlerFactory DEFAULT = new HandlerFactoryImpl();
}
