package unnamed;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Common interfaces for decoding the stream of pages in the Ogg bitstream. */
/* package */ abstract class BaseOggExtractor {

  /** Data to be used to set-up an Ogg codec. */
  /* package */ static class SetupData {
    SignalInfo format;
    OggSeeker seeker;
  }

  // Ogg reading states.
  private static final int STATE_READ_HEADERS = 0;
  private static final int STATE_SKIP_HEADERS = 1;
  private static final int STATE_READ_PAYLOAD = 2;
  private static final int STATE_END_OF_INPUT = 3;

  private final OggPageReader pageReader;

  private int sampleRate;
  private boolean formatSent;
  private SetupData setupData;
  private long elapsedSamples;
  private long lastPageSize;
  private long startPosition;
  private boolean seekMapSent;
  private TrackOutput trackOutput;
  private ExtractorOutput extractorOutput;
  private OggSeeker oggSeeker;
  private long seekTargetPosition;
  private int state;

  public BaseOggExtractor() {
    pageReader = new OggPageReader();
    setupData = new SetupData();
  }

  /**
   * Throws unless init has supplied both outputs; readStep depends on this before any state runs.
   */
  @EnsuresNonNull({"trackOutput", "extractorOutput"})
  private void ensureOutputs() {
    Checks.checkNotNull(trackOutput);
    ArrayUtil2.checkNotNull(extractorOutput);
  }

  /**
   * Reads a header packet into the setup data. Returns true while more header packets are needed,
   * false once the setup data's format has been set.
   */
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  protected abstract boolean readHeaders(DataBuffer packet, long position, SetupData setupData);

  /**
   * Returns the duration of the given audio packet.
   *
   * @param packet Buffer containing the packet.
   * @return Retrieved packet duration, in samples.
   */
  protected abstract long getPacketDuration(DataBuffer packet);

  /**
   * Resets the reading state.
   *
   * @param headerStartPosition true to read the headers again from the start, false to skip past
   *     them.
   */
  protected void reset(boolean headerStartPosition) {
    // true restarts header parsing at byte 0 with fresh setup data. false keeps startPosition so
    // that only the header bytes are skipped.
    if (headerStartPosition) {
      setupData = new SetupData();
      startPosition = 0;
      state = STATE_READ_HEADERS;
    } else {
      state = STATE_SKIP_HEADERS;
    }
    // A target of -1 lets every packet through, since elapsedSamples plus a non-negative duration
    // is always at least -1.
    seekTargetPosition = -1;
    elapsedSamples = 0;
  }

  /**
   * Converts a duration expressed in audio samples to a timestamp in microseconds.
   *
   * @param granules Duration, in audio samples.
   * @return Timestamp, in microseconds.
   */
  protected long granuleToUs(long granules) {
    // Multiplies before dividing to keep precision. For example, 96000 samples at 48000 Hz gives
    // 2000000 us. sampleRate must already be set from the format.
    return granules * 1000000L / sampleRate;
  }

  /**
   * Converts a timestamp in microseconds to a duration in audio samples.
   *
   * @see #granuleToUs
   * @param timeUs Timestamp, in microseconds.
   * @return Duration, in audio samples.
   */
  protected long usToGranule(long timeUs) {
    // For example, 1500000 us at 44100 Hz gives 66150 samples. The int rate is widened to long
    // before the multiply.
    return sampleRate * timeUs / 1000000L;
  }

  /** Sets the outputs and resets the state so that the headers are read again. */
  /* package */ void init(ExtractorOutput output, TrackOutput trackOutput) {
    this.extractorOutput = output;
    this.trackOutput = trackOutput;
    reset(true);
  }

  /** Sets the number of audio samples that come before the next page written to the output. */
  protected void setElapsedSamples(long elapsedSamples) {
    this.elapsedSamples = elapsedSamples;
  }

  /** Performs one reading step according to the current state. */
  /* package */ final int readStep(ExtractorInput input, PositionHolder2 seekPosition) {
    ensureOutputs();
    switch (state) {
      case STATE_READ_HEADERS:
        return processSetupPage(input);
      case STATE_SKIP_HEADERS:
        // startPosition is the byte offset just past the last header page. It is cast to int for
        // skipPeeked.
        input.skipPeeked((int) startPosition);
        state = STATE_READ_PAYLOAD;
        return 0;
      case STATE_END_OF_INPUT:
        return -1;
      case STATE_READ_PAYLOAD:
        ArrayUtil2.checkNotNull(oggSeeker);
        return readPayload(input, seekPosition);
      default:
        throw new IllegalStateException();
    }
  }

  /** Allows seeking within the stream. */
  /* package */ final void seek(long position, long timeUs) {
    pageReader.reset();
    // A seek to 0 reads the headers again only while the seek map has not been sent. Otherwise the
    // headers are skipped.
    if (position == 0) {
      reset(!seekMapSent);
    } else if (state != STATE_READ_HEADERS) {
      // Translate the seek timestamp into a granule, and configure the seeker to seek to it.
      seekTargetPosition = usToGranule(timeUs);
      // Seeker shouldn't be null since we can't get to the READ_PAYLOAD state without having read
      // data to initialize it.
      ArrayUtil2.checkNotNull(oggSeeker).startSeek(seekTargetPosition);
      state = STATE_READ_PAYLOAD;
    }
  }

  /** Reads header pages until the setup data is complete. */
  @EnsuresNonNullIf(expression = "setupData.format", result = true)
  private boolean readSetupPages(ExtractorInput input) {
    while (pageReader.readPage(input)) {
      // Records the page size as a flag. readPayload then uses this page, which stays in
      // pageReader, without reading a new one.
      lastPageSize = input.getPosition() - startPosition;
      // false means the format is complete. That page is the first payload page, so startPosition
      // stays at its start.
      if (!readHeaders(pageReader.getPayload(), startPosition, setupData)) {
        return true;
      }
      // Advances past each header page, so it ends at the first payload page.
      startPosition = input.getPosition();
    }
    // The input ended before the headers were complete.
    state = STATE_END_OF_INPUT;
    return false;
  }

  /** Reads the setup pages, sends the format and prepares the seeker. */
  @RequiresNonNull("trackOutput")
  private int processSetupPage(ExtractorInput input) {
    if (!readSetupPages(input)) {
      return -1;
    }

    SignalInfo format = setupData.format;
    sampleRate = format.sampleRate;

    // The format is sent at most once, even across reset(true).
    if (!formatSent) {
      trackOutput.format(format);
      formatSent = true;
    }

    OggSeeker setupDataOggSeeker = setupData.seeker;
    if (setupDataOggSeeker != null) {
      oggSeeker = setupDataOggSeeker;
    } else if (input.getLength() == -1L) {
      oggSeeker = new UnseekableOggSeeker();
    } else {
      OggPageHeader firstPayloadPageHeader = pageReader.getHeader();
      // Bit 0x04 of the Ogg header type marks the last page of the logical stream.
      boolean isLastPage = (firstPayloadPageHeader.type & 0x04) != 0;
      oggSeeker = new DefaultOggSeeker(this, startPosition, input.getLength(),
          firstPayloadPageHeader.headerSize + firstPayloadPageHeader.bodySize,
          firstPayloadPageHeader.granulePosition, isLastPage);
    }
    state = STATE_READ_PAYLOAD;
    // Trimmed only after the seeker has read the page header above.
    pageReader.trimPayload();
    return 0;
  }

  /** Attempts to read the next page as audio packet data, output it and update state. */
  @RequiresNonNull({"trackOutput", "oggSeeker", "extractorOutput"})
  private int readPayload(ExtractorInput input, PositionHolder2 seekPosition) {
    // A non-negative result is a byte position. Returning 1 asks the caller to seek there.
    long position = oggSeeker.readSeekPosition(input);
    if (position >= 0) {
      seekPosition.position = position;
      return 1;
    }

    // A value below -1 carries the elapsed samples to continue from.
    if (position < -1) {
      // For example, -5 gives 3 elapsed samples and -2 gives 0.
      setElapsedSamples(-(position + 2));
    }

    // The seek map is sent once, on the first payload read.
    if (!seekMapSent) {
      SeekMap2 seekMap = Checks.checkNotNull(oggSeeker.createSeekMap());
      extractorOutput.seekMap(seekMap);
      seekMapSent = true;
    }

    // A non-zero lastPageSize means the first payload page, read during setup, is still pending.
    // It is consumed here and then cleared.
    if (lastPageSize > 0 || pageReader.readPage(input)) {
      lastPageSize = 0;
      DataBuffer payload = pageReader.getPayload();

      long packetDuration = getPacketDuration(payload);
      if (packetDuration >= 0) {
        // After a seek, packets that end before the target are dropped. Once one reaches the
        // target, it is cleared and all later packets pass.
        if (elapsedSamples + packetDuration >= seekTargetPosition) {
          // Only samples that reach the seek target are written to the output.
          long timeUs = granuleToUs(elapsedSamples);
          trackOutput.sampleData(payload, payload.getLimit());
          // Each page payload becomes one sample, timed by the samples elapsed before it.
          trackOutput.sampleMetadata(timeUs, 1, payload.getLimit(), 0, null);
          seekTargetPosition = -1;
        }
      }
      elapsedSamples += packetDuration;
      return 0;
    }
    state = STATE_END_OF_INPUT;
    return -1;
  }

  /** {@link OggSeeker} implementation for streams of unknown length. */
  private static final class UnseekableOggSeeker implements OggSeeker {
    @Override
    public SeekMap2 createSeekMap() {
      return new SeekMap2.ConstantSeekMap(-9223372036854775807L);
    }

    @Override
    public long readSeekPosition(ExtractorInput input) {
      // -1 means nothing to seek and no elapsed-sample update.
      return -1;
    }

    @Override
    public void startSeek(long targetGranule) {
      // unsupported
    }
  }
}
