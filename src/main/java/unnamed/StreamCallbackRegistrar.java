/*
 * Registers one shared StreamEventCallback on AudioTrack instances and removes it again. Events
 * are delivered through an executor built from a Handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

final class StreamCallbackRegistrar {

  final AudioTrackOwner owner;
  private final Handler handler;
  private final AudioTrack.StreamEventCallback streamCallback;

  public StreamCallbackRegistrar(
      AudioTrackOwner owner) {
    this.owner = owner;
    // The no-argument Handler binds to the constructing thread's Looper, so construction needs a
    // thread that has one.
    handler = new Handler();
    streamCallback = new StreamEventListener(this, owner);
  }

  public final void register(AudioTrack track) {
    track.registerStreamEventCallback(HandlerExecutors.forHandler(handler), streamCallback);
  }

  public final void unregister(AudioTrack track) {
    track.unregisterStreamEventCallback(streamCallback);
    // Passing null removes every pending callback and message on the handler, which drops events
    // not yet delivered.
    handler.removeCallbacksAndMessages(null);
  }

}
