package unnamed;

/** A seekable stream of frames. */
/* package */ final class SeekableStream extends BinarySearchSeeker {

  public SeekableStream(LongOperator format, int firstFrameOffset, long inputLength, long durationUs) {
    // Average frame size estimate. Known frame sizes min 1000 and max 3000 give 1000 + 3000 =
    // 4000, /2 = 2000, +1 = 2001. Otherwise block 4096, 2 channels, 16 bits give 4096 * 2 * 16 / 8
    // + 64 = 16448. The last argument is never below 6.
    super(
        LongTransformer.of(format),
        new FrameSeeker(format, firstFrameOffset, null),
        format.getDurationUs(),
        0L,
        format.totalSamples,
        inputLength,
        durationUs,
        format.maxFrameSize > 0
            ? ((long) format.maxFrameSize + format.minFrameSize) / 2 + 1
            // Without a known frame size, estimate one from the block size (4096 if unknown).
            : (format.minBlockSize == format.maxBlockSize && format.minBlockSize > 0
                    ? format.minBlockSize
                    : 4096L)
                * format.channels * format.bitsPerSample / 8 + 64,
        Math.max(6, format.minFrameSize));
  }
}
