/*
 * Reads stream metadata headers and parses a seek table of sample numbers and byte offsets from a
 * byte array.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderUtil {

    public static MetadataList fetchHeader(StreamReader reader, boolean parseAll) {
        FramePredicate filter = parseAll ? null : FramePredicates.DEFAULT;
        MetadataList metadata = new MetadataPeeker().peekMetadata(reader, filter);
        // Both a null result and an empty list are returned as null.
        if (metadata != null && metadata.length() != 0) {
            return metadata;
        }
        return null;
    }

    // each entry: sample number, offset, 2 skipped bytes
    private static final int SEEK_TABLE_ENTRY_SIZE = 18;

    public static SeekTable2 parseSeekTable(ParsableByteArray data) {
        data.skipBytes(1);

        int tableDataSize = data.readLength();
        long endPosition = (long) data.getPosition() + tableDataSize;

        // Entries are counted from the declared size, so 54 bytes give 3 entries; leftover bytes
        // that do not fill an entry are skipped at the end.
        int entryCount = tableDataSize / SEEK_TABLE_ENTRY_SIZE;
        long[] timesUs = new long[entryCount];
        long[] offsets = new long[entryCount];

        for (int i = 0; i < entryCount; i++) {
            long sampleNumber = data.readLong();
            // -1 ends the table early
            if (sampleNumber == -1) {
                timesUs = Arrays.copyOf(timesUs, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }

            timesUs[i] = sampleNumber;
            offsets[i] = data.readLong();
            data.skipBytes(2);
        }

        // Moves to the end of the declared table even when a -1 marker stopped reading early, so
        // the next read starts after the table.
        data.skipBytes((int) (endPosition - data.getPosition()));
        return new SeekTable2(timesUs, offsets);
    }
}
