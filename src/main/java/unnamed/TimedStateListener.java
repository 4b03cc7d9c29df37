/*
 * Callback reporting whether playback is active, together with a time in milliseconds.
 */
package unnamed;

public interface TimedStateListener { void onStateChanged(boolean isPlaying, long currentTimeMs); }
