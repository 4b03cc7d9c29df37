/*
 * Recognises a stream by skipping any leading ID3 tags and then finding four sync-word frames in a
 * row, searching at most 8192 bytes. setOutput declares the tracks and a seek map. read passes raw
 * chunks of up to 2786 bytes to the ID3 reader. seek re-arms a flag so that the next read starts
 * that reader again before feeding it.
 */
package unnamed;

/**
 * Extracts frames starting with the 0x0B77 sync word, skipping any leading ID3 tags.
 */
public final class Id3Extractor implements StreamExtractor {

  /**
   * Factory for the extractor.
   */
  public static final MediaUrlResolver FACTORY = DefaultExtractorsFactory3.instance;

  private final Id3Reader2 id3Reader;
  private final ParsableByteArray scratch;

  private boolean seenHeader;

  public Id3Extractor() {
    id3Reader = new Id3Reader2(null);
    scratch = new ParsableByteArray(2786);
  }

  // Extractor implementation.

  @Override
  public boolean sniff(StreamReader input) {
    // This 10-byte local buffer hides the field of the same name. It holds a full ID3 header and
    // later a 6-byte frame header.
    ParsableByteArray scratch = new ParsableByteArray(10);
    int startPos = 0;
    while (true) {
      byte[] data = scratch.getData();
      DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
      defaultInput.tryPeekFully(data, 0, 10, false);
      scratch.setPosition(0);
      // Stop at the first position that does not hold an "ID3" tag header.
      if (scratch.readUnsignedInt24() != 0x494433) {
        break;
      }
      scratch.skipBytes(3);
      // The synchsafe size leaves out the 10-byte header, so a tag of size 100 moves startPos
      // forward by 110.
      int length = scratch.readSynchSafeInt();
      startPos += 10 + length;
      defaultInput.advancePeekPosition(length, false);
    }

    // Peeking starts again from the reset position and then jumps past every ID3 tag that was
    // found.
    input.resetPeekPosition();
    ((DefaultExtractorInput) input).advancePeekPosition(startPos, false);
    int endPos = startPos;
    int validFramesSeen = 0;
    while (true) {
      DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
      byte[] data = scratch.getData();
      defaultInput.tryPeekFully(data, 0, 6, false);
      scratch.setPosition(0);
      // When there is no sync word, the run count is cleared and the search tries again one byte
      // later. It gives up once endPos is 8192 bytes past startPos.
      if (scratch.readUnsignedShort() != 2935) {
        validFramesSeen = 0;
        input.resetPeekPosition();
        endPos++;
        if (endPos - startPos >= 8192) {
          return false;
        }
        // Because the peek position was just reset, this moves it to endPos measured from that
        // reset point.
        defaultInput.advancePeekPosition(endPos, false /* allowEndOfInput */);
      } else {
        validFramesSeen++;
        // Four sync-word frames in a row, each reached through the length of the one before it,
        // are enough to accept the stream.
        if (validFramesSeen >= 4) {
          return true;
        }
        byte[] frameData = scratch.getData();
        int frameLength = ExtractorConstants.getFrameLength(frameData);
        // If a frame length cannot be derived from the header, the stream is rejected.
        if (frameLength == -1) {
          return false;
        }
        // Six header bytes have already been peeked, so only the rest of the frame is skipped.
        int result = frameLength - 6;
        defaultInput.advancePeekPosition(result, false);
      }
    }
  }

  @Override
  public void setOutput(OutputSink output) {
    id3Reader.createTracks(output, new TrackInfo(Integer.MIN_VALUE, 0, 1));
    output.endTracks();
    output.seekMap(new SeekMapInit(-9223372036854775807L, 0L));
  }

  @Override
  public int read(StreamReader input, PositionHolder seekPosition) {
    int bytesRead = input.read(scratch.getData(), 0, 2786);
    if (bytesRead == -1) {
      return -1;
    }
    scratch.setPosition(0);
    scratch.setLimit(bytesRead);
    // The reader is started once after construction and once after each seek, before any bytes
    // reach it.
    if (!seenHeader) {
      id3Reader.start(0L, 4);
      seenHeader = true;
    }
    // Feed whatever we have to the ID3 reader.
    id3Reader.consume(scratch);
    return 0;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing the flag makes the next read call start on the reader again.
    seenHeader = false;
    id3Reader.reset();
  }
}
