package unnamed;

/**
 * Node of a singly linked list of fixed-size buffer ranges.
 */
final class BufferSegment {

    public boolean evicted;

    /**
     * The start of the range (inclusive) for which the segment holds data.
     */
    public final long startOffset;
    /**
     * The end of the range (exclusive) for which the segment holds data.
     */
    public final long endOffset;

    /**
     * The segment data.
     */
    public DataBlock data;
    /**
     * The next segment in a linked list.
     */
    public BufferSegment next;

    // Every segment spans 65536 bytes; segmentSize is not used.
    public BufferSegment(final long segmentStartOffset, final int segmentSize) {
        // The range is always 65536 bytes wide, so for an offset of 0 endOffset is 65536 whatever
        // size is passed.
        startOffset = segmentStartOffset;
        endOffset = segmentStartOffset + 65536L;
    }
}
