/*
 * Immutable pairing of a timestamp in microseconds with a list of MediaEntry items, with the list
 * stored as the reference it was given.
 */
package unnamed;

import java.util.List;

final class TimestampedList {
   public final List<MediaEntry> items;
   public final long timestampMicros;

   public TimestampedList(long timestampMicros, List<MediaEntry> items) {
      this.timestampMicros = timestampMicros;
      this.items = items;
   }
}
