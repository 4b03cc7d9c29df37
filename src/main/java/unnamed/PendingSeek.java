package unnamed;

import com.google.android.exoplayer2.Timeline;

/** Holds the target of a pending seek. */
/* package */ final class PendingSeek {

  /** Timeline of the seek. */
  public final Timeline source;
  /** Index to seek to. */
  public final int index;
  /** Offset to seek to. */
  public final long offset;

  /**
   * Creates a new pending seek.
   *
   * @param source The timeline to use.
   * @param index The index to seek to.
   * @param offset The offset to seek to.
   */
  public PendingSeek(Timeline source, int index, long offset) {
    // An immutable value. Fields are set once here, and the class has no other logic.
    this.source = source;
    this.index = index;
    this.offset = offset;
  }
}
