/*
 * Scans consecutive 10-byte tag headers at the input's peek position. Only the first tag is read
 * and decoded. Later tags are skipped. At the end the peek position is left just after all the
 * tags, and the method returns null if no tag was found.
 */
package unnamed;

import java.io.EOFException;

public final class Id3Reader {

  private final DataBuffer headerBuffer;

  public Id3Reader() {
    headerBuffer = new DataBuffer(10);
  }

  public MetadataOutput readId3Metadata(ExtractorInput input,
      TagDecoder.FramePredicate metadataByteMap) {
    MetadataOutput metadata = null;
    int totalBytesRead = 0;
    while (true) {
      try {
        input.readFromBuffer(headerBuffer.getBuffer(), 0, 10);
      } catch (EOFException e) {
        break;
      }
      headerBuffer.setPosition(0);
      if (headerBuffer.readUnsignedInt24() != 4801587) {
        // No more metadata.
        break;
      }
      headerBuffer.skip(3); // Skip major version, minor version and flags.
      int framePayloadSize = headerBuffer.readVarint();
      // Example: a payload of 1000 bytes gives a tag of 1010 bytes.
      int tagSize = 10 + framePayloadSize;

      if (metadata == null) {
        byte[] frame = new byte[tagSize];
        System.arraycopy(headerBuffer.getBuffer(), 0, frame, 0, 10);
        input.readFromBuffer(frame, 10, framePayloadSize);
        metadata = new TagDecoder(metadataByteMap).decode(frame, tagSize);
      } else {
        input.advancePeekPosition(framePayloadSize);
      }
      totalBytesRead += tagSize;
    }
    // Resetting and then advancing by the total leaves the peek position after every tag, whether
    // each tag was read or skipped.
    input.resetPeekPosition();
    input.advancePeekPosition(totalBytesRead);
    return metadata;
  }
}
