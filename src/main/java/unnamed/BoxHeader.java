package unnamed;

final class BoxHeader {
  /** The int read from the start of the header. */
  public final int headerSize;

  /** The unsigned value read after it. */
  public final long boxSize;

  private BoxHeader(int headerSize, long boxSize) {
    this.headerSize = headerSize;
    this.boxSize = boxSize;
  }
  /**
   * Peeks the 8-byte header at the current position of {@code input}.
   *
   * @param input The extractor input.
   * @param scratch A scratch array to read data into.
   * @return The header.
   */
  public static BoxHeader read(StreamReader input, ParsableByteArray scratch) {
    byte[] scratchBytes = scratch.getData();
    // Read and store the size and type.
    ((DefaultExtractorInput) input).tryPeekFully(scratchBytes, /* offset= */ 0, 8, false);
    // Rewinds so the two reads take bytes 0-3 and 4-7 of the eight just peeked.
    scratch.setPosition(0);
    int headerSize = scratch.readInt();
    // Read as unsigned, so sizes above 2^31-1 stay positive in the long.
    long boxSize = scratch.readUnsignedInt();
    return new BoxHeader(headerSize, boxSize);
  }

}
