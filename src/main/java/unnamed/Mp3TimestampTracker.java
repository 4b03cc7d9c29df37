/*
 * Derives MPEG audio timestamps from the samples counted so far instead of trusting buffer times.
 * The first buffer's time is the base. The count of samples per frame is parsed from each frame's
 * header. An unparsable header switches the tracker into pass-through mode until reset is called.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

final class Mp3TimestampTracker {

  private long firstTimestampUs;
  private long sampleDurationSum;
  private boolean isInvalid;

  public void reset() {
    this.firstTimestampUs = 0;
    this.sampleDurationSum = 0;
    this.isInvalid = false;
  }

  public long getTimestamp(Format signalInfo) {
    return getScaledTimestamp(signalInfo.sampleRate);
  }

  public long getAdjustedTimestamp(Format signalInfo, DecoderInputBuffer inputBuffer) {
    // A zero sum means no frame has been counted yet, so this buffer's time becomes the base.
    if (sampleDurationSum == 0) {
      firstTimestampUs = inputBuffer.timeUs;
    }
    if (isInvalid) {
      return inputBuffer.timeUs;
    }
    ByteBuffer buffer = Assertions.checkNotNull(inputBuffer.data);
    int num = 0;
    // Builds a big-endian 32-bit value from the first four bytes of the buffer.
    for (int i = 0; i < 4; i++) {
      num <<= 8;
      num |= buffer.get(i) & 0xff;
    }
    int sampleSize = MpegAudioUtil.parseMpegAudioFrameSampleCount(num);
    if (sampleSize == -1) {
      isInvalid = true;
      sampleDurationSum = 0;
      firstTimestampUs = inputBuffer.timeUs;
      Log.w("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
      return inputBuffer.timeUs;
    }
    // The timestamp is taken before this frame's samples are added, so it marks where the frame
    // starts. getTimestamp returns where the next frame would start.
    long ts = getScaledTimestamp(signalInfo.sampleRate);
    sampleDurationSum += sampleSize;
    return ts;
  }

  private long getScaledTimestamp(long sampleRate) {
    // Example at 48000 Hz with a sum of 1681: (1681 - 529) * 1000000 / 48000 = 24000 added to the
    // base. The max keeps early results at the base.
    return firstTimestampUs
        + Math.max(
        0, (sampleDurationSum - 529) * 1000000L / sampleRate);
  }
}
