/*
 * Reads bytes from a DataSource2 while tracking the absolute stream position, with a read-ahead
 * buffer so callers can peek bytes and consume them later. Peeks pull data from the source into
 * peekBuffer and move only bufferPosition. read, readFully, skip and skipFully drain that buffer
 * from its front first, then fall back to the source, and they advance position. Consuming any
 * buffered bytes resets the peek cursor to zero; resetPeekPosition does that without consuming.
 * Every source read first checks the thread's interrupt flag.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferingInputReader {

  /**
   * Skipped bytes are read into this array and discarded; being static, it is written by every
   * instance.
   */
  private static final byte[] skipBuffer = new byte[4096];
  private final DataSource2 source;
  private final long streamLength;
  /**
   * Indexes 0 to bufferLength hold bytes read ahead but not yet consumed; bufferPosition is the
   * peek cursor inside that range.
   */
  private byte[] peekBuffer;
  private int bufferPosition;
  private int bufferLength;
  /**
   * Absolute offset of the next consumed byte; peeking never changes it.
   */
  private long position;

  public BufferingInputReader(DataSource2 dataSource, long streamStartPosition, long streamLength) {
    this.source = dataSource;
    this.position = streamStartPosition;
    this.streamLength = streamLength;
    peekBuffer = new byte[65536];
  }

    public final long getStreamLength() {
        return streamLength;
    }

    public final void resetPeekPosition() {
        bufferPosition = 0;
    }

    public final long getPosition() {
        return position;
    }

  private final int skipFromBuffer(int length) {
    int skipByteCount = Math.min(bufferLength, length);
    discardBuffer(skipByteCount);
    return skipByteCount;
  }

  private final int readFromBuffer(byte[] target, int targetOffset, int bytesToRead) {
    if (bufferLength == 0) {
      return 0;
    }
    int bytesRead = Math.min(bufferLength, bytesToRead);
    System.arraycopy(peekBuffer, 0, target, targetOffset, bytesRead);
    discardBuffer(bytesRead);
    return bytesRead;
  }

  /**
   * Shifts the bytes after the first discardLength to index 0. If more than 512 KiB of capacity
   * would stay unused, it reallocates to the remaining count plus 64 KiB: a 1 MiB buffer left with
   * 100 bytes becomes 65636 bytes.
   */
  private final void discardBuffer(int discardLength) {
    bufferLength -= discardLength;
    bufferPosition = 0;
    byte[] temp = peekBuffer;
    if (bufferLength < peekBuffer.length - 524288) {
      int newSize = bufferLength + 65536;
      temp = new byte[newSize];
    }
    System.arraycopy(peekBuffer, discardLength, temp, 0, bufferLength);
    peekBuffer = temp;
  }

  /**
   * Writes after the bytes already placed and returns the running total. End of input gives -1
   * only when nothing was read yet and allowEndOfInput is set; otherwise it throws EOFException.
   */
  private final int readFromSource(
      byte[] target,
      int targetOffset,
      int bytesToRead,
      int bytesAlreadyRead,
      boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    int bytesRead = source.read(target, targetOffset + bytesAlreadyRead, bytesToRead - bytesAlreadyRead);
    if (bytesRead == -1) {
      if (bytesAlreadyRead == 0 && allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesAlreadyRead + bytesRead;
  }

  private final void updatePosition(int bytesRead) {
    if (bytesRead != -1) {
      position += bytesRead;
    }
  }

    /**
     * The source is asked only when no buffered bytes remain, so the result can be shorter than
     * length.
     */
    public final int read(byte[] target, int targetOffset, int length)
      throws IOException, InterruptedException {
    int bytesRead = readFromBuffer(target, targetOffset, length);
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, targetOffset, length, 0, true);
    }
    updatePosition(bytesRead);
    return bytesRead;
  }

    public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int bytesRead = readFromBuffer(target, offset, length);
    while (bytesRead < length && bytesRead != -1) {
      bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
    }
    updatePosition(bytesRead);
    return bytesRead != -1;
  }

    public final int skip(int length) throws IOException, InterruptedException {
    int bytesSkipped = skipFromBuffer(length);
    if (bytesSkipped == 0) {
      bytesSkipped = readFromSource(skipBuffer, 0, Math.min(length, skipBuffer.length), 0, true);
    }
    updatePosition(bytesSkipped);
    return bytesSkipped;
  }

    public final boolean skipFully(int bytesToSkip, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int bytesSkipped = skipFromBuffer(bytesToSkip);
    while (bytesSkipped < bytesToSkip && bytesSkipped != -1) {
      int skipBufferSize = Math.min(bytesToSkip, bytesSkipped + skipBuffer.length);
      bytesSkipped =
          readFromSource(skipBuffer, -bytesSkipped, skipBufferSize, bytesSkipped, allowEndOfInput);
    }
    updatePosition(bytesSkipped);
    return bytesSkipped != -1;
  }

    public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (!advancePeekPosition(length, allowEndOfInput)) {
      return false;
    }
    System.arraycopy(peekBuffer, bufferPosition - length, target, offset, length);
    return true;
  }

    /**
     * Grows peekBuffer when the cursor would pass its end, using IntUtil.clamp over the doubled
     * length, target plus 64 KiB and target plus 512 KiB. It then fetches only the bytes not
     * already buffered past the cursor. At end of input it returns false without moving the
     * cursor.
     */
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int targetPosition = bufferPosition + length;
    if (targetPosition > peekBuffer.length) {
      int newSize = IntUtil.clamp(peekBuffer.length + peekBuffer.length, 65536 + targetPosition, targetPosition + 524288);
      peekBuffer = Arrays.copyOf(peekBuffer, newSize);
    }
    int bytesPeeked = Math.min(bufferLength - bufferPosition, length);
    while (bytesPeeked < length) {
      bytesPeeked = readFromSource(peekBuffer, bufferPosition, length, bytesPeeked, allowEndOfInput);
      if (bytesPeeked == -1) {
        return false;
      }
    }
    bufferPosition += length;
    bufferLength = Math.max(bufferLength, bufferPosition);
    return true;
  }
}
