/*
 * Reads parts of a FLAC stream from an ExtractorInput: the stream marker, the first frame's sync
 * code, leading ID3 metadata and metadata blocks. readMetadataBlock is called repeatedly, and each
 * call folds one block into the SeekMap5 held by a MetadataHolder. The stream-info block must come
 * first, because every other block type builds on the existing SeekMap5. Checked exceptions from
 * the input are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FlacUtil {
    /**
     * Consumes four bytes with readFully. The catch also receives the exception thrown for a wrong
     * marker and rethrows it as is.
     */
    public static void readStreamMarker(ExtractorInput extractorInput) {
        try {
            DataBuffer dataBuffer = new DataBuffer(4);
            extractorInput.readFully(dataBuffer.getBuffer(), 0, 4);
            // The four bytes are read as one unsigned int, which must equal the marker constant.
            if (dataBuffer.readUnsignedInt() != 1716281667L) {
                throw RetriableIOException.createWithCause("Failed to read FLAC stream marker.", null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike readStreamMarker, this reads through readFromBuffer and reports a mismatch as false
     * instead of throwing.
     */
    public static boolean isFlacStream(ExtractorInput extractorInput) {
        DataBuffer dataBuffer = new DataBuffer(4);
        extractorInput.readFromBuffer(dataBuffer.getBuffer(), 0, 4);
        return dataBuffer.readUnsignedInt() == 1716281667;
    }

    public static int readFrameSyncCode(ExtractorInput extractorInput) {
        try {
            // The peek position is reset before reading and again on each exit path, so callers
            // find it the same whether or not the sync code matches.
            extractorInput.resetPeekPosition();
            DataBuffer dataBuffer = new DataBuffer(2);
            extractorInput.readFromBuffer(dataBuffer.getBuffer(), 0, 2);
            int readUnsignedShort = dataBuffer.readUnsignedShort();
            // Only the top 14 bits are checked. 65528 shifted right by 2 gives 16382 and passes,
            // and so does 65531, because the low 2 bits are dropped.
            if (readUnsignedShort >> 2 == 16382) {
                extractorInput.resetPeekPosition();
                return readUnsignedShort;
            }
            extractorInput.resetPeekPosition();
            throw RetriableIOException.createWithCause("First frame does not start with sync code.", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MetadataOutput readMetadata(ExtractorInput extractorInput, boolean z) {
        // Passing false keeps out all ID3 frames via SKIP_ALL, while true applies no filter; an
        // absent or empty result becomes null.
        Id3Frames.Filter filter = z ? null : Id3Frames.SKIP_ALL;
        MetadataOutput readId3Metadata = new Id3Reader().readId3Metadata(extractorInput, filter);
        if (readId3Metadata == null || readId3Metadata.length() == 0) {
            return null;
        }
        return readId3Metadata;
    }

    public static MetadataOutput peekMetadata(ExtractorInput extractorInput, boolean z) {
        // Measures how far readMetadata moved the peek position from its reset point, then skips
        // exactly that many bytes so the metadata is consumed.
        extractorInput.resetPeekPosition();
        long length = extractorInput.getPeekPosition();
        MetadataOutput readMetadata = readMetadata(extractorInput, z);
        extractorInput.skipPeeked((int) (extractorInput.getPeekPosition() - length));
        return readMetadata;
    }

    private static SeekMap5.SeekTable readSeekTableBlock(ExtractorInput extractorInput, int i) {
        DataBuffer dataBuffer = new DataBuffer(i);
        extractorInput.readFully(dataBuffer.getBuffer(), 0, i);
        return parseSeekTable(dataBuffer);
    }

    public static boolean readMetadataBlock(ExtractorInput extractorInput, MetadataHolder metadataHolder) {
        extractorInput.resetPeekPosition();
        BitBuffer bitBuffer = new BitBuffer(new byte[4]);
        extractorInput.readFromBuffer(bitBuffer.data, 0, 4);
        // The 4-byte header holds a last-block bit (returned), a 7-bit block type and a 24-bit
        // body length. Adding 4 makes the reads below cover header plus body, and the parsers skip
        // the header again. Example: header bytes 0x84 0x00 0x00 0x22 give last = true, type 4 and
        // size 38.
        boolean readBit = bitBuffer.readBit();
        int readBits = bitBuffer.readBits(7);
        int readBits2 = bitBuffer.readBits(24) + 4;
        if (readBits == 0) {
            metadataHolder.seekMap = readStreamInfo(extractorInput);
        } else {
            SeekMap5 seekMap5 = metadataHolder.seekMap;
            // Any block type other than 0 needs a SeekMap5 already built, otherwise this throws
            // IllegalArgumentException.
            if (seekMap5 == null) {
                throw new IllegalArgumentException();
            }
            if (readBits == 3) {
                metadataHolder.seekMap = seekMap5.withSeekTable(readSeekTableBlock(extractorInput, readBits2));
            } else if (readBits == 4) {
                metadataHolder.seekMap = seekMap5.withVorbisComments(readVorbisCommentList(extractorInput, readBits2));
            } else if (readBits != 6) {
                // Block types not handled here are skipped whole, header included.
                extractorInput.skipPeeked(readBits2);
            } else {
                DataBuffer dataBuffer = new DataBuffer(readBits2);
                extractorInput.readFully(dataBuffer.getBuffer(), 0, readBits2);
                // Skips the 4 header bytes before parsing the picture.
                dataBuffer.skip(4);
                metadataHolder.seekMap = seekMap5.withPictures(FrozenList.of(PictureBlock.parse(dataBuffer)));
            }
        }
        return readBit;
    }

    /**
     * Mutable holder that lets successive readMetadataBlock calls replace the SeekMap5 as blocks
     * are read.
     */
    public static final class MetadataHolder {
        public SeekMap5 seekMap;

        public MetadataHolder(SeekMap5 seekMap5) {
            this.seekMap = seekMap5;
        }
    }

    public static SeekMap5.SeekTable parseSeekTable(DataBuffer dataBuffer) {
        // Skips the block type byte, then reads the 24-bit length. Each seek point takes 18 bytes
        // (two longs and a 2-byte field), so a length of 54 allows 3 points.
        dataBuffer.skip(1);
        int readUnsignedInt24 = dataBuffer.readUnsignedInt24();
        long position = (long) dataBuffer.getPosition() + readUnsignedInt24;
        int i = readUnsignedInt24 / 18;
        long[] jArr = new long[i];
        long[] jArr2 = new long[i];
        for (int i2 = 0; i2 < i; i2++) {
            long readLong = dataBuffer.readLong();
            // A first value of -1 ends the table early, and both arrays are trimmed to the points
            // read so far.
            if (readLong == -1) {
                long[] copyOf = Arrays.copyOf(jArr, i2);
                jArr2 = Arrays.copyOf(jArr2, i2);
                jArr = copyOf;
                break;
            }
            jArr[i2] = readLong;
            jArr2[i2] = dataBuffer.readLong();
            dataBuffer.skip(2);
        }
        // Moves to the end of the block computed from the length, whatever the loop left unread.
        dataBuffer.skip((int) (position - dataBuffer.getPosition()));
        return new SeekMap5.SeekTable(jArr, jArr2);
    }

    private static SeekMap5 readStreamInfo(ExtractorInput extractorInput) {
        // Reads 4 header bytes plus the stream-info body; SeekMap5 starts parsing at offset 4.
        byte[] bArr = new byte[38];
        extractorInput.readFully(bArr, 0, 38);
        return new SeekMap5(bArr, 4);
    }

    private static List<String> readVorbisCommentList(ExtractorInput extractorInput, int i) {
        DataBuffer dataBuffer = new DataBuffer(i);
        extractorInput.readFully(dataBuffer.getBuffer(), 0, i);
        // Skips the 4 header bytes; the comment array then becomes a fixed-size List view.
        dataBuffer.skip(4);
        return Arrays.asList(VorbisHeaders.readCommentHeader(dataBuffer, false, false).comments);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
