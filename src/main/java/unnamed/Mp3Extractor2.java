/*
 * Stream extractor that detects and passes through a stream of sync-word framed audio. sniff skips
 * leading ID3 tags, then needs four frames in a row, each starting with sync word 0xAC40 or
 * 0xAC41, within 8192 bytes of the tag end. setOutput declares one track through the reader and
 * publishes a seek map. read then feeds raw chunks of up to 16384 bytes to the reader, which does
 * the parsing. seek clears the started flag so the next read opens a new packet.
 */
package unnamed;

public final class Mp3Extractor2 implements StreamExtractor
{
    public static final MediaUrlResolver FACTORY;
    private final Ac4Reader reader = new Ac4Reader(null);
    /**
     * Buffer reused on every read; each chunk is consumed whole before the next read overwrites
     * it.
     */
    private final ParsableByteArray scratch = new ParsableByteArray(16384);
    private boolean outputStarted;
    
    @Override
    public final int read(final StreamReader extractorInput, final PositionHolder positionHolder) {
        final int read = extractorInput.read(this.scratch.getData(), 0, 16384);
        // End of input is passed up as -1; otherwise 0 is returned after each chunk.
        if (read == -1) {
            return -1;
        }
        this.scratch.setPosition(0);
        this.scratch.setLimit(read);
        // The packet start at time 0 is sent once, before the first chunk after construction or a
        // seek.
        if (!this.outputStarted) {
            this.reader.packetStarted(0L, 4);
            this.outputStarted = true;
        }
        this.reader.consume(this.scratch);
        return 0;
    }
    
    @Override
    public final boolean sniff(final StreamReader extractorInput) {
        final ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        int startPosition = 0;
        // Skip leading ID3 tags.
        while (true) {
            final DefaultExtractorInput input = (DefaultExtractorInput)extractorInput;
            input.peekFully(parsableByteArray.getData(), 0, 10, false);
            parsableByteArray.setPosition(0);
            // The first three bytes spell the ID3 marker; any other value ends tag skipping.
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips version and flag bytes, then reads the synchsafe size. The 10 header bytes
            // plus the body move startPosition, e.g. a body of 100 moves it by 110.
            parsableByteArray.skipBytes(3);
            final int tagLength = parsableByteArray.readSynchSafeInt();
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
        // Peeking starts again from the beginning and jumps past every tag found.
        extractorInput.resetPeekPosition();
        final DefaultExtractorInput input = (DefaultExtractorInput)extractorInput;
        input.advancePeekPosition(startPosition, false);
        int headerPosition = startPosition;
        int validFrames = 0;
        // Look for four consecutive sync frames within the search window.
        while (true) {
            int headerSize = 7;
            input.peekFully(parsableByteArray.getData(), 0, 7, false);
            parsableByteArray.setPosition(0);
            final int syncWord = parsableByteArray.readUnsignedShort();
            // On a miss the frame count resets and the scan moves one byte further; it gives up
            // 8192 bytes past the tags.
            if (syncWord != 44096 && syncWord != 44097) {
                validFrames = 0;
                extractorInput.resetPeekPosition();
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(headerPosition, false);
                continue;
            }
            // The fourth sync word in a row accepts the stream before its frame size is read.
            if (++validFrames >= 4) {
                return true;
            }
            final byte[] data = parsableByteArray.getData();
            final int unusedValue = Ac4Util.FRAME_HEADER_SIZE;
            int frameSize;
            if (data.length < 7) {
                frameSize = -1;
            }
            else {
                // Payload size is 16 bits with a 4-byte header, or, when it is 0xFFFF, 24 bits
                // from bytes 4 to 6 with a 7-byte header; sync word 0xAC41 adds 2 bytes. Example:
                // bytes 2 and 3 equal to 0x0100 with 0xAC40 give 256 + 4 = 260.
                int payloadSize = (data[2] & 0xFF) << 8 | data[3] & 0xFF;
                if (payloadSize == 65535) {
                    payloadSize = (data[4] & 0xFF) << 16 | (data[5] & 0xFF) << 8 | data[6] & 0xFF;
                }
                else {
                    headerSize = 4;
                }
                if (syncWord == 44097) {
                    headerSize += 2;
                }
                frameSize = payloadSize + headerSize;
            }
            if (frameSize == -1) {
                return false;
            }
            // Seven header bytes were already peeked, so only the rest of the frame is skipped.
            input.advancePeekPosition(frameSize - 7, false);
        }
    }
    
    @Override
    public final void setOutput(final OutputSink outputSink) {
        // One track is declared and the track list closed before the seek map is sent.
        this.reader.createTracks(outputSink, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        outputSink.endTracks();
        outputSink.seekMap(new SeekMapInit(-9223372036854775807L, 0L));
    }
    
    @Override
    public final void seek(final long position, final long timeUs) {
        // The reader's state is reset and the next read opens a new packet.
        this.outputStarted = false;
        this.reader.seek();
    }
    
    static {
        FACTORY = Mp3ExtractorFactory.INSTANCE;
    }
}
