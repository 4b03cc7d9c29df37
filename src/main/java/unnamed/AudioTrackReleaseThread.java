/*
 * Flushes and releases an AudioTrack on its own thread, then opens the owner's release condition
 * even when flush or release throws.
 */
package unnamed;

import android.media.AudioTrack;

final class AudioTrackReleaseThread extends Thread {

  final AudioTrackOwner owner;
  final AudioTrack track;

  AudioTrackReleaseThread(AudioTrackOwner owner, AudioTrack oldTrack) {
    super();
    this.owner = owner;
    this.track = oldTrack;
  }

  @Override
  public final void run() {
    try {
      track.flush();
      track.release();
    } finally {
      owner.releaseCondition.open();
    }
  }
}
