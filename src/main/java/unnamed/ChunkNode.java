package unnamed;

final class ChunkNode {

  public final long startOffset;
  public final long endOffset;

  public ByteSlice buffer;
  public boolean hasData;

  public ChunkNode next;

  public ChunkNode(long startOffset, int size) {
    this.startOffset = startOffset;
    // The range always spans 65536 bytes from startOffset; the size argument is ignored.
    this.endOffset = startOffset + 65536L;
  }

  /**
   * Drops the buffer and unlinks this node, returning the old successor so a caller can walk and
   * release the chain.
   */
  public final ChunkNode detachNext() {
    this.buffer = null;
    ChunkNode node = this.next;
    this.next = null;
    return node;
  }

  public final int offsetOf(long index) {
    // Reading the buffer offset fails when no buffer is attached.
    int bufferOffset = this.buffer.offset;
    // The returned offset is relative to startOffset plus the buffer offset, so index must lie in
    // [startOffset, endOffset) to fit the chunk.
    return (int) (index - this.startOffset) + bufferOffset;
  }
}
