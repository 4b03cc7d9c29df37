package unnamed;

import android.view.MotionEvent;

/** Helper methods for interpreting the source of a {@link MotionEvent}. */
public final class MotionEventSources {

  /**
   * Checks whether an event has the provided source.
   *
   * @param motionEvent The event to test.
   * @param source The source to check for, one of the {@code InputDevice.SOURCE_*} constants.
   * @return True if the event has the provided source, false otherwise.
   */
  public static boolean isFromSource(MotionEvent motionEvent, int source) {
    // Sources are bit masks. The event matches only when every bit of source is set, so a
    // composite source needs all of its bits.
    return (motionEvent.getSource() & source) == source;
  }
}
