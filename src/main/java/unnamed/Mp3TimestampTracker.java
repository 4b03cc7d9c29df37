package unnamed;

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

  public long getTimestamp(SignalInfo signalInfo) {
    return getScaledTimestamp(signalInfo.sampleRate);
  }

  public long getAdjustedTimestamp(SignalInfo signalInfo, DecoderInputBuffer inputBuffer) {
    if (sampleDurationSum == 0) {
      firstTimestampUs = inputBuffer.timeUs;
    }
    if (isInvalid) {
      return inputBuffer.timeUs;
    }
    ByteBuffer buffer = Assertions2.checkNotNull(inputBuffer.data);
    int num = 0;
    for (int i = 0; i < 4; i++) {
      num <<= 8;
      num |= buffer.get(i) & 0xff;
    }
    int sampleSize = AudioInfo.getFrameSampleCount(num);
    if (sampleSize == -1) {
      isInvalid = true;
      sampleDurationSum = 0;
      firstTimestampUs = inputBuffer.timeUs;
      Logger2.warn("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
      return inputBuffer.timeUs;
    }
    long ts = getScaledTimestamp(signalInfo.sampleRate);
    sampleDurationSum += sampleSize;
    return ts;
  }

  private long getScaledTimestamp(long sampleRate) {
    return firstTimestampUs
        + Math.max(
        0, (sampleDurationSum - 529) * 1000000L / sampleRate);
  }
}
