/*
 * Seek map interface: seekability, duration in microseconds and a position for a given time.
 */
package unnamed;

public interface SeekMap3 {
   boolean isSeekable();

   long getDurationUs();

   long getPositionUs(long timeUs);
}
