package unnamed;

import java.io.IOException;

/**
 * Checks whether an input starts with an EBML header.
 */
final class EbmlSniffer {
  /**
   * Scratch buffer for peeked bytes.
   */
  private final ScratchBuffer scratch = new ScratchBuffer(8);

  private int bytesRead;

  /**
   * Reads a VINT encoded value from a BufferingInputReader, or returns Long.MIN_VALUE if the first byte is zero.
   */
  private final long readVint(BufferingInputReader bufferingInputReader) throws IOException, InterruptedException {
    bufferingInputReader.peekFully(scratch.data, 0, 1, false);
    // Masking with 0xFF turns the signed byte into 0..255.
    int value = scratch.data[0] & 0xFF;
    // A zero first byte has no marker bit, so no length can be read; Long.MIN_VALUE flags it as
    // invalid.
    if (value == 0) {
      return Long.MIN_VALUE;
    }
    /* The first byte indicates the length.
       Scan through the 8 bits until we find what the first bit is. */
    int vintLength = 0;
    int mask = 0x80;
    for (int i = 0; i < 8; i++) {
      if ((value & mask) != 0) {
        // We've found the first bit.
        value &= ~mask;
        // vintLength counts the bytes after the first: 0x81 gives value 1 with no extra bytes, and
        // 0x40 0x02 gives length 1 and value 2.
        vintLength = i;
        break;
      } else {
        mask >>= 1;
      }
    }
    // At most seven extra bytes land at indexes 1..7, which fits the eight-byte scratch buffer.
    bufferingInputReader.peekFully(scratch.data, 1, vintLength, false);
    for (int i = 0; i < vintLength; i++) {
      value = (scratch.data[i + 1] & 0xFF) + (value << 8);
    }
    bytesRead += vintLength + 1;
    return value;
  }

  public EbmlSniffer() {

  }

  /**
   * Returns whether an EBML header is found within the first 1024 bytes of the input.
   */
  public final boolean sniff(BufferingInputReader bufferingInputReader) throws IOException, InterruptedException {
    long streamLength = bufferingInputReader.getStreamLength();
    // The scan is limited to 1024 bytes, or to the whole stream when its length is known and
    // smaller.
    long maxStreamLengthSniff = streamLength != -1L && streamLength <= 1024L ? (int) streamLength : 1024;
    bufferingInputReader.peekFully(scratch.data, 0, 4, false);
    long tag = ((scratch.data[0] & 0xFFL) << 24) | ((scratch.data[1] & 0xFF) << 16)
        | ((scratch.data[2] & 0xFF) << 8) | (scratch.data[3] & 0xFF);
    bytesRead = 4;
    /* Scan through the StreamId one byte at a time until we find the EBML magic number.
       If it's not found within the first 1024 bytes, or the end of the stream is reached, return false. */
    // 440786851 is the EBML header element id.
    while (tag != 440786851L) {
      // bytesRead counts the bytes consumed; reaching the limit before a match means no header.
      if (++bytesRead == maxStreamLengthSniff) {
        return false;
      }
      bufferingInputReader.peekFully(scratch.data, 0, 1, false);
      // Slides the window by one byte, shifting the next byte in as the lowest eight bits.
      tag = ((tag << 8) & 0xFFFFFF00L) | (scratch.data[0] & 0xFF);
    }
    // Read the size of the EBML Header.
    long headerSize = readVint(bufferingInputReader);
    long headerEndLimit = bytesRead + headerSize;
    // Check we have a valid size and one that fits within the stream.
    if (headerSize == Long.MIN_VALUE || (streamLength != -1L && headerEndLimit >= streamLength)) {
      return false;
    }
    while (bytesRead < headerEndLimit) {
      // Header Element Id.
      if (readVint(bufferingInputReader) == Long.MIN_VALUE) {
        return false;
      }
      // Header Element Size.
      long headerElementSize = readVint(bufferingInputReader);
      // A negative size here is the Long.MIN_VALUE invalid marker.
      if (headerElementSize < 0) {
        return false;
      } else if (headerElementSize != 0) {
        bufferingInputReader.advancePeekPosition((int) headerElementSize, false);
        bytesRead += headerElementSize;
        // Element contents are skipped without validation.
      }
    }
    // Elements must end exactly at the declared header size; overshooting means the sizes
    // disagree.
    return bytesRead == headerEndLimit;
  }
}
