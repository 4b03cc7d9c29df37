/*
 * Tracks how far an AudioTrack has played, in frames and in microseconds. setAudioTrack binds a
 * track and resets the wrap state. getPlaybackFrames widens the track's 32-bit playback head into
 * a 64-bit count. After stop, it estimates progress from elapsed wall-clock time instead of
 * querying the track, and getPositionUs converts frames using the track's sample rate.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

class AudioPositionTracker {

  private static final long TIME_UNSET = -9223372036854775807L;
  private static final long MICROS_PER_SECOND = 1000000L;

  protected AudioTrack audioTrack;
  private int sampleRate;
  private long wrapOffset;
  private long smoothedPositionBaseUs;
  private long stopPositionUs;
  private boolean passthrough;
  private long stopTimestampUs;
  private long wrapCount;
  private long lastRawPosition;

  public boolean hasPositionTimestamp() {
    return false;
  }

  public long getTimestampPositionUs() {
    throw new UnsupportedOperationException();
  }

  public long getTimestampSystemTimeUs() {
    throw new UnsupportedOperationException();
  }

  public void setAudioTrack(AudioTrack audioTrack, boolean passthrough) {
    this.audioTrack = audioTrack;
    this.passthrough = passthrough;
    // Clearing the stop timestamp makes getPlaybackFrames query the track again instead of using
    // the post-stop estimate.
    stopTimestampUs = TIME_UNSET;
    lastRawPosition = 0;
    wrapCount = 0;
    wrapOffset = 0;
    if (audioTrack != null) {
      sampleRate = audioTrack.getSampleRate();
    }
  }

  public final void stop(long positionUs) {
    smoothedPositionBaseUs = getPlaybackFrames();
    stopTimestampUs = SystemClock.elapsedRealtime() * 1000;
    stopPositionUs = positionUs;
    audioTrack.stop();
  }

  public final void pause() {
    // Once stop has recorded a timestamp, pause leaves the track alone.
    if (stopTimestampUs != TIME_UNSET) {
      return;
    }
    audioTrack.pause();
  }

  public final long getPlaybackFrames() {
    if (stopTimestampUs != TIME_UNSET) {
      // Adds the frames that should have played since stop: at 48000 Hz, 500000 µs elapsed adds
      // 500000 * 48000 / 1000000 = 24000.
      long estimatedFrames =
          smoothedPositionBaseUs
              + (SystemClock.elapsedRealtime() * 1000 - stopTimestampUs)
              * sampleRate
              / MICROS_PER_SECOND;
      return Math.min(stopPositionUs, estimatedFrames);
    }

    int state = audioTrack.getPlayState();
    if (state == AudioTrack.PLAYSTATE_STOPPED) {
      // A stopped track reports no progress.
      return 0;
    }

    // The mask reads the signed int head position as unsigned 32-bit, so -1 becomes 4294967295
    // instead of a negative count.
    long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
    if (passthrough) {
      // A paused passthrough track reporting zero keeps counting from the last known position.
      if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
        // The offset stays in force until the next setAudioTrack resets it, and is added to every
        // later passthrough reading.
        wrapOffset = lastRawPosition;
      }
      rawPlaybackHeadPosition += wrapOffset;
    }
    // A reading lower than the previous one counts as one wrap of the 32-bit counter: last
    // 4294967000 then 100 gives wrapCount 1 and a result of 100 + 2^32.
    if (lastRawPosition > rawPlaybackHeadPosition) {
      wrapCount++;
    }
    lastRawPosition = rawPlaybackHeadPosition;

    return rawPlaybackHeadPosition + (wrapCount << 32);
  }

  public final long getPositionUs() {
    // At 48000 Hz, 96000 frames give 96000 * 1000000 / 48000 = 2000000 µs.
    return (getPlaybackFrames() * MICROS_PER_SECOND) / sampleRate ;
}

  AudioPositionTracker(AudioTrackConfig config) {}
}
