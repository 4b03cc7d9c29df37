/*
 * Holds a track index together with a timeUs value in immutable package fields.
 */
package unnamed;

/* package */ final class TrackPosition {
  final int index;
  final long timeUs;

  TrackPosition(int index, long timeUs, AccessMarker marker) {
    this.index = index;
    this.timeUs = timeUs;
  }
}
