/*
 * Each post method queues one listener callback on the handler, so the listener runs on the
 * handler's thread rather than on the thread that reported the event. Callbacks arrive in the
 * order they were posted, since all of them share one handler. With no listener the handler is
 * dropped, and every post method does nothing.
 */
package unnamed;

import android.os.Handler;

/** Class to handle forwarding {@link MediaEventListener} events to a {@link Handler}. */
public final class EventForwarder {

  private final Handler handler;

  private final MediaEventListener listener;

  public EventForwarder(Handler handler, MediaEventListener listener) {
    // A null listener forces a null handler, which is the only check each post method makes before
    // queuing.
    this.handler = listener != null ? handler : null;
    this.listener = listener;
  }

  public void postError(final Exception exc) {
    // The lambda captures the arguments as passed; mutable objects such as decoder counters are
    // shared, not copied, when the callback runs later.
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onError(exc);
          });
    }
  }

  public void postEnabled(final DecoderCounters mn) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onEnabled(mn);
          });
    }
  }

  public void postDecoderInitialized(
      final String str, final long j, final long j2) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onDecoderInitialized(str, j, j2);
          });
    }
  }

  public void postInputFormatChanged(final Format l, final ReuseEvaluation yo) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onInputFormatChanged(l, yo);
          });
    }
  }

  public void postDroppedFrames(final long j) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onDroppedFrames(j);
          });
    }
  }

  public void postDecoderName(final String str) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onDecoderName(str);
          });
    }
  }

  public void postAudioSinkUnderrun(
      final int i,
      final long j,
      final long j2) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onAudioSinkUnderrun(i, j, j2);
          });
    }
  }

  public void postDecoderCounters(final DecoderCounters mn) {
    // ensureUpdated runs on the posting thread even when nothing is forwarded, and again on the
    // handler thread just before the listener gets the counters.
    mn.ensureUpdated();
    if (handler != null) {
      handler.post(
          () -> {
            mn.ensureUpdated();
            int sdkInt = MediaUtil.SDK_INT;
            listener.onDecoderCounters(mn);
          });
    }
  }

  public void postSkipped(final boolean z) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onSkipped(z);
          });
    }
  }

  public void postAudioSinkError(final Exception exc) {
    if (handler != null) {
      handler.post(
          () -> {
            int sdkInt = MediaUtil.SDK_INT;
            listener.onAudioSinkError(exc);
          });
    }
  }
}
