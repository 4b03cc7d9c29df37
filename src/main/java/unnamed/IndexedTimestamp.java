/*
 * Immutable holder that pairs an integer index with a long timestamp, both set once when the
 * object is built.
 */
package unnamed;

final class IndexedTimestamp {
    final int index;
   final long timeUs;

    IndexedTimestamp(int index, long timeUs, TimestampSource unused) {
        this.index = index;
        this.timeUs = timeUs;
    }
}
