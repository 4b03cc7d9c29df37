/*
 * Reads PSI sections passed to consume. For each program in a table with id 0, it registers a
 * section assembler for the program's PID in the owner's reader map and increments pmtCount. After
 * the table is read, the reader stored under PID 0 is removed from that map.
 */
package unnamed;

/**
 * Parses Program Association Tables.
 */
final class PatReader implements SectionConsumer {

  /**
   * A 4-byte scratch reader that is refilled for each program entry.
   */
  private final BitReader sectionBits;
  final TransportStreamParser owner;

  public PatReader(TransportStreamParser owner) {
    this.owner = owner;
    this.sectionBits = new BitReader(new byte[4], 4);
  }

  @Override
  public void init(TimeAdjuster timestampAdjuster, OutputSink output, TrackInfo id) {
    // Do nothing.
  }

  @Override
  public void consume(ByteReader psiSection) {
    // A first byte other than 0 means a different table id, so the section is ignored.
    if (psiSection.readUnsignedByte() != 0) {
      return;
    }

    int secFlags = psiSection.readUnsignedByte();
    // The top bit of the second byte flags section syntax, and sections without it are skipped.
    boolean hasSectionSyntax = (secFlags & 0x80) != 0;
    if (!hasSectionSyntax) {
      return;
    }

    // Only table id 0 is handled. Each 4-byte entry holds a program number, 3 reserved bits
    // and a 13-bit PID.
    psiSection.skipBytes(6);
    // Each remaining group of 4 bytes forms one entry; 20 bytes give 5 entries, and a partial
    // group at the end is ignored.
    int programCount = psiSection.bytesLeft() / 4;
    for (int i = 0; i < programCount; i++) {
      psiSection.readInto(sectionBits, 4);
      int programNumber = sectionBits.readBits(16);
      sectionBits.skipBits(3);
      // The 13 bits of a program numbered 0 are skipped, not registered.
      if (programNumber == 0) {
        sectionBits.skipBits(13);
      } else {
        int elementaryPid = sectionBits.readBits(13);
        // A PID that already has a reader is left alone, so a repeated table does not count it
        // twice in pmtCount.
        if (owner.readers.get(elementaryPid) == null) {
          TrackPayload trackPayload = new TrackPayload(owner, elementaryPid);
          owner.readers.put(elementaryPid, new SectionAssembler(trackPayload));
          owner.pmtCount++;
        }
      }
    }

    owner.readers.remove(0);
  }

}
