/*
 * Trims a number of PCM frames from the start of a stream and holds back a fixed number of bytes
 * at its tail. configure marks a change pending, and onFlush turns the frame counts from
 * setTrimFrameCount into byte sizes. queueInput then skips the start bytes and outputs everything
 * except the last pendingOutput.length bytes, which stay held. At end of stream the held bytes are
 * dropped and counted as skipped if a configuration is still pending; otherwise getOutput emits
 * them once the base class reports the stream ended.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Audio processor for trimming PCM audio data
 *
 */
final class PcmAudioProcessor extends BaseAudioProcessor {
  public PcmAudioProcessor() {}

  @Override
  public boolean isEnded() {
    // Reports ended only after getOutput has emitted any held bytes.
    return super.isEnded() && pendingOutputSize == 0;
  }

  @Override
  public ByteBuffer getOutput() {
    if (super.isEnded() && pendingOutputSize > 0) {
      ((Buffer) replaceOutputBuffer(pendingOutputSize).put(pendingOutput, 0, pendingOutputSize)).flip();
      pendingOutputSize = 0;
    }
    return super.getOutput();
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer)  {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;
    if (remaining == 0) {
      return;
    }

    // Start trimming takes at most the bytes available. Integer division drops a partial frame
    // from the count: 10 bytes at 4 bytes per frame adds 2 skipped frames.
    int toTrim = Math.min(remaining, remainingTrimStartBytes);
    skippedFrames += toTrim / inputAudioFormat.bytesPerFrame;
    remainingTrimStartBytes -= toTrim;
    ((Buffer) inputBuffer).position(position + toTrim);

    // All of this buffer went to start trimming, so nothing is output and pendingOutput is left
    // unchanged.
    if (remainingTrimStartBytes > 0) {
      return;
    }

    int trimToEnd = remaining - toTrim;

    // Bytes that can be output while still holding back pendingOutput.length bytes for the end trim.
    int inputToProcess = pendingOutputSize + trimToEnd - pendingOutput.length;

    // Example: pendingOutput holds its full 40 bytes and 100 new bytes arrive. inputToProcess is
    // 100, so the 40 held bytes and the first 60 new bytes are output, and the last 40 new bytes
    // become the held tail.
    ByteBuffer outputBuffer = replaceOutputBuffer(inputToProcess);
    int outputInPendingOutput = ArrayUtil2.clamp(inputToProcess, 0, pendingOutputSize);
    outputBuffer.put(pendingOutput, 0, outputInPendingOutput);
    int outputInTrimToEnd = ArrayUtil2.clamp(inputToProcess - outputInPendingOutput, 0, trimToEnd);
    ((Buffer) inputBuffer).limit(inputBuffer.position() + outputInTrimToEnd);
    outputBuffer.put(inputBuffer);
    ((Buffer) inputBuffer).limit(limit);
    int bytesLeft = trimToEnd - outputInTrimToEnd;

    // Shifts the still-held bytes to the front before appending the new ones. Example: with 40
    // held and 12 new, 12 held bytes are output, 28 move down, and the 12 new bytes fill positions
    // 28 to 39.
    pendingOutputSize -= outputInPendingOutput;
    System.arraycopy(pendingOutput, outputInPendingOutput, pendingOutput, 0, pendingOutputSize);
    inputBuffer.get(pendingOutput, pendingOutputSize, bytesLeft);
    pendingOutputSize += bytesLeft;

    ((Buffer) outputBuffer).flip();
  }

  @Override
  public SerializedKey.AudioFormat configure(SerializedKey.AudioFormat inputAudioFormat)  {
    try {
      // Only encoding 2 is handled.
      if (inputAudioFormat.encoding != 2) {
        throw new SerializedKey.UnhandledAudioFormatException(inputAudioFormat);
      }

      pendingConfiguration = true;
      // Trimming is active only if a nonzero count was set before this call.
      return (trimStartFrames != 0 || trimEndFrames != 0) ? inputAudioFormat : SerializedKey.AudioFormat.NOT_SET;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected void onQueueEndOfStream() {
    // With a configuration pending, the held bytes are discarded and counted as skipped frames
    // instead of being output.
    if (pendingConfiguration) {
      if (pendingOutputSize > 0) {
        skippedFrames += pendingOutputSize / inputAudioFormat.bytesPerFrame;
      }
      pendingOutputSize = 0;
    }
  }

  @Override
  protected void onFlush() {
    if (pendingConfiguration) {
      pendingConfiguration = false;
      // Convert times to byte quantities.
      pendingOutput = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
      remainingTrimStartBytes = trimStartFrames * inputAudioFormat.bytesPerFrame;
    }
    pendingOutputSize = 0;
  }

  @Override
  protected void onReset() {
    // Drops the held-back buffer; it is allocated again only by an onFlush that follows configure.
    pendingOutput = ArrayUtil2.EMPTY_BYTES;
  }

  public void resetSkippedFrameCount() {
    skippedFrames = 0;
  }

  public long getSkippedFrameCount() {
    return skippedFrames;
  }

  /**
   * Sets the trimming parameters; they take effect once the processor is configured and flushed.
   *
   * @param trimStartFrames The number of frames to trim from the start.
   * @param trimEndFrames The number of frames to trim from the end.
   */
  public void setTrimFrameCount(int trimStartFrames, int trimEndFrames) {
    this.trimStartFrames = trimStartFrames;
    this.trimEndFrames = trimEndFrames;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private boolean pendingConfiguration;
  private byte[] pendingOutput = ArrayUtil2.EMPTY_BYTES;
  private int pendingOutputSize;
  private int trimStartFrames,trimEndFrames;
  /**
   * Counts both start-trimmed frames and held bytes discarded at end of stream; only
   * resetSkippedFrameCount zeroes it.
   */
  private long skippedFrames;
  private int remainingTrimStartBytes;
}
