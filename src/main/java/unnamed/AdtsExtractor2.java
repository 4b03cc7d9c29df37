/*
 * Detects and reads a stream of sync-word-prefixed audio frames. sniff peeks ahead, skipping
 * leading tagged blocks, until it sees a run of valid frame headers. read then pulls up to 2048
 * bytes per call into a reused buffer and feeds them to a FrameReader, which writes to the
 * OutputSink. setOutput must be called before read. seek clears the started flag so the next read
 * restarts the reader at the new time.
 */
package unnamed;

public final class AdtsExtractor2 implements StreamExtractor {
    private final FrameReader adtsReader;

    private final ParsableByteArray packetBuffer;

    private long firstFramePosition;

    private final ParsableByteArray scratch;

    private final BitBuffer scratchBits;

    private boolean outputStarted;

    private boolean seenFirstFrame;

    private long currentTimeUs;

    private OutputSink output;

    public static final MediaUrlResolver FACTORY = AdtsExtractorFactory.INSTANCE;

    public AdtsExtractor2(int flags) {
        this.adtsReader = new FrameReader(true, null);
        this.packetBuffer = new ParsableByteArray(2048);
        // -1 means no frame start found yet; sniff sets it only on the first successful tag skip.
        this.firstFramePosition = -1L;
        this.scratch = new ParsableByteArray(10);
        byte[] scratchData = this.scratch.OooOOo0();
        // scratchBits wraps the same array as scratch, so bytes peeked into scratch can be read
        // bit by bit.
        this.scratchBits = new BitBuffer(scratchData, scratchData.length);
    }

    @Override
    public final int read(StreamReader input, PositionHolder positionHolder) throws MediaParseException {
        // Fails unless setOutput ran first.
        Checks.checkNotNull(this.output);
        int bytesRead = input.read(this.packetBuffer.OooOOo0(), 0, 2048);
        // The seek map goes out once, before the end-of-input check, so even an empty stream gets
        // one.
        if (!this.outputStarted) {
            this.output.setSeekMap(new SeekMapInit(-9223372036854775807L, 0L));
            this.outputStarted = true;
        }
        if (bytesRead == -1)
            return -1;
        this.packetBuffer.OooOOOo(0);
        this.packetBuffer.OooOOO(bytesRead);
        // packetStarted runs once after construction or seek, using currentTimeUs (0 at first, or
        // the seek time).
        if (!this.seenFirstFrame) {
            this.adtsReader.packetStarted(this.currentTimeUs, 4);
            this.seenFirstFrame = true;
        }
        this.adtsReader.consume(this.packetBuffer);
        // 0 asks the caller to read again; only -1 from the input ends reading.
        return 0;
    }

    @Override
    public final boolean sniff(StreamReader input) {
        int startPosition = 0;
        while (true) {
            byte[] header = this.scratch.OooOOo0();
            DefaultExtractorInput peekInput = (DefaultExtractorInput)input;
            peekInput.OooOOO0(header, 0, 10, false);
            this.scratch.OooOOOo(0);
            // leading ID3 tags (marker 4801587) are skipped before looking for frame headers
            if (this.scratch.OooOoO() != 4801587) {
                input.resetPeekPosition();
                DefaultExtractorInput frameInput = (DefaultExtractorInput)input;
                frameInput.OooOOo(startPosition, false);
                if (this.firstFramePosition == -1L)
                    this.firstFramePosition = startPosition;
                // searchPosition moves one byte forward each time a sync word is missing at the
                // current candidate.
                int searchPosition = startPosition;
                while (true) {
                    int frameCount = 0;
                    int totalFrameSize = 0;
                    while (true) {
                        frameInput.OooOOO0(this.scratch.OooOOo0(), 0, 2, false);
                        this.scratch.OooOOOo(0);
                        if (!FrameReader.isSyncWord(this.scratch.OooOo0o())) {
                            input.resetPeekPosition();
                            searchPosition++;
                            // The scan gives up once 8192 bytes past startPosition fail; with
                            // startPosition 20, a miss at 8212 returns false.
                            if (searchPosition - startPosition < 8192) {
                                frameInput.OooOOo(searchPosition, false);
                                break;
                            }
                            return false;
                        }
                        // Succeeds on the fourth sync word in a row if the three frames before it
                        // total over 188 bytes, e.g. three 64-byte frames give 192.
                        if (++frameCount >= 4 && totalFrameSize > 188)
                            return true;
                        frameInput.OooOOO0(this.scratch.OooOOo0(), 0, 4, false);
                        this.scratchBits.setPosition(14);
                        // The 13-bit frame size sits at bit 14 of the four bytes just peeked.
                        int frameSize = this.scratchBits.readBits(13);
                        // A size of 6 or less cannot cover the six header bytes already peeked, so
                        // sniffing fails outright rather than rescanning.
                        if (frameSize <= 6)
                            return false;
                        // Skips the rest of the frame; a 200-byte frame skips 194 so the next peek
                        // lands on the following header.
                        frameInput.OooOOo(frameSize - 6, false);
                        totalFrameSize += frameSize;
                    }
                }
            }
            this.scratch.OooOOoo(3);
            int tagSize = this.scratch.OooO00o();
            // Advances past the whole tag, its size plus the 10 header bytes: a 1000-byte tag
            // moves startPosition by 1010; the loop then checks for another tag.
            startPosition += tagSize + 10;
            peekInput.OooOOo(tagSize, false);
        }
    }

    @Override
    public final void setOutput(OutputSink outputSink) {
        this.output = outputSink;
        // Tracks are created before endTracks is signalled.
        this.adtsReader.createTracks(outputSink, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        outputSink.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.seenFirstFrame = false;
        this.adtsReader.seek();
        this.currentTimeUs = timeUs;
    }
}
