/*
 * Contract for a source that reads a time in nanoseconds and takes and applies Snapshot values.
 */
package unnamed;

public abstract interface TimestampSource
{
  public abstract long getTimeNanos();

  public abstract Snapshot getSnapshot();

  public abstract Snapshot applySnapshot(Snapshot paramSnapshot);
}
