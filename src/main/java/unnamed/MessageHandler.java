package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that passes every message on to its owner.
 */
final class MessageHandler extends Handler {

  final TrackRenderer owner;

  MessageHandler(TrackRenderer renderer, Looper looper) {
    super(looper);
    this.owner = renderer;
  }

  @Override
  public void handleMessage(Message msg) {
    // Runs on the looper given at construction, so processMessage runs on that thread.
    owner.processMessage(msg);
  }
}
