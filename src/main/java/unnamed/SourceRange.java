/*
 * Immutable value holding a Snapshot together with start and end longs.
 */
package unnamed;

final class SourceRange {
    final Snapshot source;
    final long start;
    final long end;

    SourceRange(Snapshot snapshot, long j, long j2, RangeMarker marker) {
        this.source = snapshot;
        this.start = j;
        this.end = j2;
    }
}
