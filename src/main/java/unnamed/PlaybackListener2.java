/*
 * Receives playback events: buffering state and duration, position, warnings, errors, video size
 * and completion.
 */
package unnamed;

public interface PlaybackListener2 {

	void onBuffering(boolean bufferingComplete, long timePeriodMillis);

	void onStatus(int videoPosition);

	void onWarning(String warningMessage, Exception exception);

	void onError(String errorMessage, Exception exception);

	void onSize(int width, int height);

	void onFinished();
}
