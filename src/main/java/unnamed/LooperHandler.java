package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} bound to a given {@link Looper}.
 */
public class LooperHandler extends Handler {

  public LooperHandler(Looper looper) {
    // Messages are handled on the given looper's thread.
    super(looper);
  }

  public LooperHandler(Looper looper, Callback callback) {
    // The callback gets the first chance to handle each message.
    super(looper, callback);
  }
}
