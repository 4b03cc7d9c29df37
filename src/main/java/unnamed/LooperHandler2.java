/*
 * A Handler bound to the given Looper, so its messages run on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler2 extends Handler {
  public LooperHandler2(Looper looper) {
    super(looper);
  }
}
