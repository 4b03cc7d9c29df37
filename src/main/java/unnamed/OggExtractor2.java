/*
 * Extracts one audio track through a staged state machine. Each read() call moves state from 0 to
 * 5: it peeks metadata, copies 42 header bytes, reads the stream marker, then reads metadata
 * blocks into stream info, and then reads the frame sync code, which decides the seek map. From
 * state 5 on, each call fills a 32 KB buffer, scans it for the next frame header and passes bytes
 * to the track output, closing a sample at each header found. seek() either rewinds the states or
 * hands a target to the frame seeker. init() must run before read(), which uses the outputs it
 * stores.
 */
package unnamed;

public final class OggExtractor2 implements MediaExtractor {
    public static final UriHandlers FACTORY = new ExtractorProvider();
    /**
     * Stream info parsed from metadata blocks in state 3; it supplies the minimum frame size,
     * sample rate, format and seek data.
     */
    private SeekMap5 streamInfo;
    private TrackOutput trackOutput;
    private ExtractorOutput extractorOutput;
    /**
     * The 42 bytes read in state 1, later passed to getFormat to build the track format.
     */
    private final byte[] headerBytes;
    /**
     * Working buffer of 32768 bytes; its position marks bytes not yet sent to the track, and its
     * limit marks the end of the data read so far.
     */
    private final DataBuffer buffer;
    private final boolean metadataDisabled;
    private final FrameHeaderParser.ValueHolder frameValue;
    /**
     * Read in state 4; the frame seeker uses it, and so does every frame header check.
     */
    private int frameSyncCode;
    /**
     * Stream minimum frame size, but at least 6; once a sample starts, this many bytes are skipped
     * before scanning for the next header.
     */
    private int minFrameSize;
    private Metadata3 metadata;
    /**
     * Set only when the stream has no seek table, a known length and a positive sample count.
     */
    private FrameSeeker seeker;
    /**
     * Bytes of the current sample already sent to the track output; reset when a sample is output.
     */
    private int frameBytesWritten;
    /**
     * First sample number of the current frame; -1 means it must be read from the next frame
     * header before any data is passed on.
     */
    private long frameSampleNumber;
    /**
     * Stage of read(), 0 through 5; any other value makes read() throw.
     */
    private int state;

    public static MediaExtractor[] getExtractors2() {
        return sharedOggDataHolder();
    }

    public OggExtractor2() {
        this(0);
    }

    /**
     * Bit 1 of the flags turns metadata off, so state 0 peeks with false: flags 1 or 3 set
     * metadataDisabled, while flags 0 or 2 leave it clear.
     */
    public OggExtractor2(int i) {
        this.headerBytes = new byte[42];
        this.buffer = new DataBuffer(new byte[32768], 0);
        this.metadataDisabled = (i & 1) != 0;
        this.frameValue = new FrameHeaderParser.ValueHolder();
        this.state = 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        FlacUtil.readMetadata(extractorInput, false);
        return FlacUtil.isFlacStream(extractorInput);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
        // Registers a single track with id 0 and type 1, then ends track registration at once.
        this.trackOutput = extractorOutput.track(0, 1);
        extractorOutput.endTracks();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder2 positionHolder2) {
        switch (this.state) {
            case 0:
                this.metadata = FlacUtil.peekMetadata(extractorInput, !this.metadataDisabled);
                this.state = 1;
                return 0;
            case 1:
                // Fills headerBytes, which case 3 needs to build the track format.
                extractorInput.readFromBuffer(this.headerBytes, 0, this.headerBytes.length);
                extractorInput.resetPeekPosition();
                this.state = 2;
                return 0;
            case 2:
                FlacUtil.readStreamMarker(extractorInput);
                this.state = 3;
                return 0;
            case 3:
                FlacUtil.MetadataHolder metadataHolder = new FlacUtil.MetadataHolder(this.streamInfo);
                boolean readMetadataBlock = false;
                // Loops until readMetadataBlock reports the last block; each pass stores the
                // holder's seekMap, so streamInfo ends up as the value after the final block.
                while (!readMetadataBlock) {
                    readMetadataBlock = FlacUtil.readMetadataBlock(extractorInput, metadataHolder);
                    this.streamInfo = ArrayUtil2.castNonNull(metadataHolder.seekMap);
                }
                Assertions2.checkNotNull(this.streamInfo);
                // Clamped to at least 6: a stream minimum of 0 gives 6, and one of 14 gives 14.
                this.minFrameSize = Math.max(this.streamInfo.minFrameSize, 6);
                ArrayUtil2.castNonNull(this.trackOutput).format(this.streamInfo.getFormat(this.headerBytes, this.metadata));
                this.state = 4;
                return 0;
            case 4:
                this.frameSyncCode = FlacUtil.readFrameSyncCode(extractorInput);
                // The seek map can only be built once the sync code is known. It uses the current
                // read position and the stream length.
                ArrayUtil2.castNonNull(this.extractorOutput).seekMap(createSeeker(extractorInput.getPosition(), extractorInput.getLength()));
                this.state = 5;
                return 0;
            case 5:
                return readPage(extractorInput, positionHolder2);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Position 0 restarts the whole parse from state 0; any other position keeps the parsed
        // headers and, if a frame seeker exists, gives it the target time.
        if (j == 0) {
            this.state = 0;
        } else if (this.seeker != null) {
            this.seeker.setSearchTarget(j2);
        }
        // A nonzero time sets -1 so that readPage reads the sample number from the next header;
        // time 0 starts at sample 0. The buffer is emptied in both cases.
        this.frameSampleNumber = j2 != 0 ? -1L : 0L;
        this.frameBytesWritten = 0;
        this.buffer.resetBuffer(0);
    }

    @Override
    public final void release() {
    }

    /**
     * Picks a seek map in this order: the stream's seek table if present; else a constant map
     * holding only the duration when the length is unknown (-1) or total samples is not positive;
     * else a FrameSeeker that searches by sync code between the first frame position and the
     * stream length.
     */
    private SeekMap2 createSeeker(long j, long j2) {
        Assertions2.checkNotNull(this.streamInfo);
        SeekMap5 info = this.streamInfo;
        if (info.seekTable != null) {
            return new SeekTableMap(info, j);
        }
        if (j2 == -1 || info.totalSamples <= 0) {
            return new SeekMap2.ConstantSeekMap(info.getDurationUs());
        }
        this.seeker = new FrameSeeker(info, this.frameSyncCode, j, j2);
        return this.seeker.getSeekMap();
    }

    /**
     * Returns 0 to continue, or -1 once input has ended and the buffer is empty; a pending seek is
     * handled first, then a missing sample number is read before any bytes move.
     */
    private int readPage(ExtractorInput extractorInput, PositionHolder2 positionHolder2) {
        boolean z;
        Assertions2.checkNotNull(this.trackOutput);
        Assertions2.checkNotNull(this.streamInfo);
        if (this.seeker != null && this.seeker.isSeeking()) {
            return this.seeker.handleSeek(extractorInput, positionHolder2);
        }
        // After a nonzero seek, the first frame header is read here to learn its sample number.
        if (this.frameSampleNumber == -1) {
            this.frameSampleNumber = FrameHeaderParser.readPayloadLength(extractorInput, this.streamInfo);
            return 0;
        }
        int limit = this.buffer.getLimit();
        // Tops the buffer up to 32768 bytes; z records end of input so that searchPage can also
        // check frames near the end, inside the normal 16-byte margin.
        if (limit < 32768) {
            int read = extractorInput.read(this.buffer.getBuffer(), limit, 32768 - limit);
            if (read == -1) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                this.buffer.setLimit(limit + read);
            } else if (this.buffer.remaining() == 0) {
                outputSample();
                return -1;
            }
        } else {
            z = false;
        }
        int position2 = this.buffer.getPosition();
        // Skips minFrameSize bytes from the sample start, since no next header can begin inside
        // that span; position2 was taken before the skip, so these bytes still go to the track
        // below.
        if (this.frameBytesWritten < this.minFrameSize) {
            this.buffer.skip(Math.min(this.minFrameSize - this.frameBytesWritten, this.buffer.remaining()));
        }
        // searchPage leaves the position at the next header or at the end of the scan, so
        // position3 is the count of bytes that belong to the current sample.
        long searchPage = searchPage(this.buffer, z);
        int position3 = this.buffer.getPosition() - position2;
        this.buffer.setPosition(position2);
        this.trackOutput.sampleData(this.buffer, position3);
        this.frameBytesWritten += position3;
        // A header was found, so the sample built so far is complete, and the new header's sample
        // number starts the next sample.
        if (searchPage != -1) {
            outputSample();
            this.frameBytesWritten = 0;
            this.frameSampleNumber = searchPage;
        }
        // With fewer than 16 bytes left, they move to the front of the array so the next fill
        // appends after them; for example, position 32758 with limit 32768 moves 10 bytes to 0
        // through 9 and sets the limit to 10.
        if (this.buffer.remaining() < 16) {
            int remaining = this.buffer.remaining();
            System.arraycopy(this.buffer.getBuffer(), this.buffer.getPosition(), this.buffer.getBuffer(), 0, remaining);
            this.buffer.setPosition(0);
            this.buffer.setLimit(remaining);
            return 0;
        }
        return 0;
    }

    /**
     * Scans byte by byte for a valid frame header and returns its sample number with the buffer
     * positioned at it, or returns -1.
     */
    private long searchPage(DataBuffer dataBuffer, boolean z) {
        Assertions2.checkNotNull(this.streamInfo);
        int position = dataBuffer.getPosition();
        // The normal scan stops 16 bytes before the limit, so parseHeader has room to read a full
        // header.
        while (position <= dataBuffer.getLimit() - 16) {
            dataBuffer.setPosition(position);
            if (FrameHeaderParser.parseHeader(dataBuffer, this.streamInfo, this.frameSyncCode, this.frameValue)) {
                dataBuffer.setPosition(position);
                return this.frameValue.value;
            }
            position++;
        }
        // At end of input, the scan goes on up to limit minus minFrameSize; a parse that overruns
        // the data, by throwing or by moving past the limit, counts as no header.
        if (z) {
            while (position <= dataBuffer.getLimit() - this.minFrameSize) {
                dataBuffer.setPosition(position);
                boolean z2 = false;
                try {
                    z2 = FrameHeaderParser.parseHeader(dataBuffer, this.streamInfo, this.frameSyncCode, this.frameValue);
                } catch (IndexOutOfBoundsException ignored) {
                }
                if (dataBuffer.getPosition() > dataBuffer.getLimit()) {
                    z2 = false;
                }
                if (z2) {
                    dataBuffer.setPosition(position);
                    return this.frameValue.value;
                }
                position++;
            }
            // All bytes count as consumed at end of input; otherwise the unscanned tail stays in
            // place, for example the last 15 bytes when the scan ran to limit minus 16.
            dataBuffer.setPosition(dataBuffer.getLimit());
        } else {
            dataBuffer.setPosition(position);
        }
        return -1L;
    }

    private void outputSample() {
        // Microseconds are the sample number times 1000000 over the sample rate; sample 44100 at
        // 44100 Hz gives 1000000.
        long j = (this.frameSampleNumber * 1000000) / ArrayUtil2.castNonNull(this.streamInfo).sampleRate;
        // Marks the sample with 1 and a size of frameBytesWritten, so it covers every byte sent
        // since the last output.
        ArrayUtil2.castNonNull(this.trackOutput).sampleMetadata(j, 1, this.frameBytesWritten, 0, null);
    }

    private static MediaExtractor[] sharedOggDataHolder() {
        // Each call returns a one-element array holding a new extractor.
        return new MediaExtractor[]{new OggExtractor2()};
    }
}
