/*
 * Turns a Xing header frame into a seek map. create reads the header fields and returns one of
 * three results: a seekable map holding a 100-entry table of contents, a map carrying only the
 * duration, or null. getSeekPoints maps a time to a percentage, interpolates a 0..256 position
 * between table entries and scales it to a byte offset from dataStart. adjustTimeUs runs the same
 * interpolation backwards, from a byte position to a time.
 */
package unnamed;

final class XingSeeker2 implements SeekMap {
    private final long[] toc;
    private final long dataSize;
    private final long dataStart;
    private final long durationUs;
    private final long dataEnd;
    private final int blockSize;

    public static XingSeeker2 create(
            long inputLength,
            long position,
            AudioInfo.AudioFormat audioFormat,
            DataReader2 xingFrame) {
        int samplesPerFrame = audioFormat.samplesPerFrame;
        int sampleRate = audioFormat.sampleRate;
        int flags = xingFrame.readInt();
        // Bit 1 of the flags must be set for a frame count to follow. Without it, or with a count
        // of 0, no seeker is built.
        if ((flags & 1) != 1) {
            return null;
        }
        int frameCount = xingFrame.readUnsignedIntToInt();
        if (frameCount != 0) {
            long durationUs = ByteStrings.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
            // Without both the byte count and the table of contents the stream is not seekable
            if ((flags & 6) != 6) {
                return new XingSeeker2(position, audioFormat.frameSize, durationUs);
            }
            // The reads must stay in this order: flags, frame count, byte count, then the 100
            // table bytes.
            long dataSize = xingFrame.readUnsignedInt();
            long[] table = new long[100];
            for (int index = 0; index < 100; index++) {
                table[index] = xingFrame.readUnsignedByte();
            }
            // An input length of -1 means unknown and skips the check. A mismatch is only logged,
            // and the header's size is still used.
            if (inputLength != -1L) {
                long expectedLength = position + dataSize;
                if (inputLength != expectedLength) {
                    Logger2.warn("XingSeeker", "XING data size mismatch: " + inputLength + ", " + expectedLength);
                }
            }
            return new XingSeeker2(position, audioFormat.frameSize, durationUs, dataSize, table);
        }
        return null;
    }

    private XingSeeker2(long dataStart, int blockSize, long durationUs) {
        this(dataStart, blockSize, durationUs, -1L, null);
    }

    private XingSeeker2(long dataStart, int blockSize, long durationUs, long dataSize, long[] toc) {
        this.dataStart = dataStart;
        this.blockSize = blockSize;
        this.durationUs = durationUs;
        this.toc = toc;
        this.dataSize = dataSize;
        // dataEnd stays -1 when the size is unknown, and getTimeUs then returns that -1.
        this.dataEnd = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    private long getTimeUsForEntry(int entry) {
        return (entry * this.durationUs) / 100L;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getTimeUs() {
        return this.dataEnd;
    }

    @Override
    public boolean isSeekable() {
        return this.toc != null;
    }

    @Override
    public long adjustTimeUs(long position) {
        long offset = position - this.dataStart;
        if (isSeekable() && offset > this.blockSize) {
            long[] table = Util.checkNotNull(this.toc);
            // The table of contents maps percentages of the duration to positions scaled to 0..256
            double scaledPosition = offset * 256.0 / this.dataSize;
            int prevIndex = ByteStrings.binarySearchFloor(table, (long) scaledPosition, true, true);
            long prevTimeUs = getTimeUsForEntry(prevIndex);
            long prevScaledPosition = table[prevIndex];
            int nextIndex = prevIndex + 1;
            long nextTimeUs = getTimeUsForEntry(nextIndex);
            long nextScaledPosition;
            if (prevIndex == 99) {
                nextScaledPosition = 256L;
            } else {
                nextScaledPosition = table[nextIndex];
            }
            // Example: with dataStart 1000, dataSize 25600 and position 13800, the scaled position
            // is 128. With table[49]=120, table[50]=130 and prevIndex 49, the fraction is 0.8, so
            // a 10 s duration gives 4,900,000 + 80,000 = 4,980,000 us. Equal neighbours use
            // fraction 0 so there is no division by zero.
            return prevTimeUs + Math.round((prevScaledPosition == nextScaledPosition ? 0.0 : (scaledPosition - prevScaledPosition) / (nextScaledPosition - prevScaledPosition)) * (nextTimeUs - prevTimeUs));
        }
        return 0;
    }

    @Override
    public SeekMapBase.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            return new SeekMapBase.SeekPoints(new SeekPoint(0L, this.dataStart + this.blockSize));
        }

        long clampedTimeUs = ByteStrings.constrainValue(timeUs, 0L, this.durationUs);
        double percent = clampedTimeUs * 100.0 / this.durationUs;
        double scaledPosition = 0.0;
        if (!(percent <= 0.0)) {
            if (percent >= 100.0) {
                scaledPosition = 256.0;
            } else {
                int prevIndex = (int) percent;
                long[] table = Util.checkNotNull(this.toc);
                double prevScaledPosition = table[prevIndex];
                // Example: 4,950,000 us of a 10,000,000 us duration is 49.5 percent. With
                // table[49]=120 and table[50]=130, the scaled position is 125.
                scaledPosition = prevScaledPosition + (percent - prevIndex) * ((prevIndex == 99 ? 256.0 : table[prevIndex + 1]) - prevScaledPosition);
            }
        }

        // Continuing the example, 125/256 of 25600 bytes is 12500. The offset is held between
        // blockSize and dataSize-1, so a seek never lands inside the first block or at dataEnd.
        long positionOffset = ByteStrings.constrainValue(Math.round(scaledPosition / 256.0 * this.dataSize), this.blockSize, this.dataSize - 1L);

        return new SeekMapBase.SeekPoints(new SeekPoint(clampedTimeUs, this.dataStart + positionOffset));
    }
}
