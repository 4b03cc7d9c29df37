/*
 * Playback control interface: position, duration, buffering check, playing state and seeking.
 */
package unnamed;

public interface PlayerControls {

  long getPosition();

  long getDuration();

  boolean isBufferedAt(long positionMs);

  boolean isPlaying();

  void seekTo(long positionMs);
}
