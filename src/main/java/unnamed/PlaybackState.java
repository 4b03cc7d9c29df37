/*
 * Player operations: timeline, state, indices, positions, duration, buffering, repeat mode, ad
 * group, seeking and a deprecated stop.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public interface PlaybackState {
  @Deprecated
  void stop(boolean reset);

  Timeline getTimeline();

  void seekTo(int index, long positionMs);

  int getState();

  boolean isPlaying();

  int getCurrentIndex();

  int getRepeatMode();

  long getPosition();

  boolean isLoading();

  int getPeriodIndex();

  long getDuration();

  long getBufferedPosition();

  int getAdGroupIndex();
}
