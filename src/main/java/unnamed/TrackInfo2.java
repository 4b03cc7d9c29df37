/*
 * Mutable record of a track index, its start and end times, and a frame.
 */
package unnamed;

public final class TrackInfo2 {
    public int index;
    public long startTime;
    public Frame frame;
    public long endTime;
}
