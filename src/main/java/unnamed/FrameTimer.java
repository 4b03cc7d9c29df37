/*
 * setTimestamp has an empty body, so calling it changes nothing.
 */
package unnamed;

public final class FrameTimer {

  public static void setTimestamp(Timestamped timestamped, long timestampUs) {}
}
