package unnamed;

/** Seeker that reports -1 and maps every position to time zero. */
public final class InfiniteDuration extends BaseSeekMap implements PositionSeeker {

  /**
   * The duration is reported as -1 whatever the base values are.
   */
  public InfiniteDuration() {
    super(-9223372036854775807L, 0);
  }

  @Override
  public final long getDurationUs() {
    return -1L;
  }

  @Override
  public final long getAdjustedPositionUs(long positionUs) {
    return 0;
  }
}
