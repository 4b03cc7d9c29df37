package unnamed;

import android.os.Looper;
import android.os.Message;

/**
 * A {@link SafeHandler} that reports errors raised while handling messages.
 */
public final class AdHandler extends SafeHandler {

  public AdHandler(Looper looper) {
    super(looper);
  }

  @Override
  protected void dispatch(Message msg) {
    try {
      super.dispatch(msg);
    } catch (Throwable cause) {
      // Report the failure before rethrowing it.
      CrashReporter.flush();
      InitializationManager.logCrash(CrashReporter.getReporter().getContext(), cause);
      throw cause;
    }
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      super.handleMessage(msg);
    } catch (Exception e) {
      CrashReporter.getReporter().reportError(e, "AdMobHandler.handleMessage");
    }
  }
}
