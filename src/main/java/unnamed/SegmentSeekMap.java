/*
 * Estimates byte positions for seeking by linear interpolation across a segment's byte range, and
 * converts times and durations through the segment's timeline.
 */
package unnamed;

final class SegmentSeekMap implements SeekMap4 {
  final SegmentInfo owner;

  SegmentSeekMap(SegmentInfo owner, SegmentContext outer) {
    this.owner = owner;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final Pair2 getSeekPoints(long timeUs) {
    SegmentContext context = owner.timeline;
    long segmentTimeUs = context.getLocalTime(timeUs);
    // Example: start 1000, end 101000, durationUs 10,000,000 and local time 5,000,000 give 1000 +
    // 5,000,000 × 100,000 / 10,000,000 = 51000.
    long estimatedPosition =
        owner.startPosition
            + segmentTimeUs * (owner.endPosition - owner.startPosition) / owner.durationUs;
    // The estimate is moved 30000 bytes earlier and kept within [startPosition, endPosition - 1].
    // In the example, 51000 becomes 21000.
    estimatedPosition =
        MathUtils.clamp(
            estimatedPosition - 30000L,
            owner.startPosition,
            owner.endPosition - 1);
    SeekPoint2 seekPoint = new SeekPoint2(timeUs, estimatedPosition);
    // Both seek points are the same single estimate.
    Pair2 seekPoints = new Pair2(seekPoint, seekPoint);
    return seekPoints;
  }

  @Override
  public final long getDurationUs() {
    SegmentContext context = owner.timeline;
    long segmentDurationUs = owner.durationUs;
    return context.getLocalDuration(segmentDurationUs);
  }
}
