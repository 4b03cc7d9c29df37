/*
 * Splits a program stream into per-stream readers. read is called repeatedly. When the input
 * length is known, PsDurationReader first scans for a duration; then a seek map is published once,
 * and each later call handles one header or packet. Pack and system headers are skipped, and
 * packets for recognized stream ids go to a PesReader stored under that id. PesReader takes the
 * flags and timestamps from each packet header, converts them through the shared TimestampAdjuster
 * and hands the payload to its stream reader. seek resets the adjuster and every PesReader, and
 * init must run before read.
 */
package unnamed;

import android.util.SparseArray;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class PsExtractor implements MediaExtractor {
    public static final ExtractorFactory FACTORY = new PsExtractorFactory();

    private static MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new PsExtractor()};
    }

    private boolean hasPrivateStream;
    private boolean hasVideoStream;
    private boolean abandoned;
    /**
     * One adjuster is shared by every PesReader, so the timestamps of all streams pass through the
     * same instance.
     */
    private final TimestampAdjuster timestampAdjuster;
    private final DataBuffer packetBuffer;
    private final SparseArray<PesReader> payloadReaders;
    private final PsDurationReader durationReader;
    private boolean outputStarted;
    private ExtractorOutput output;
    /**
     * Input position at which the most recent stream reader was created, whatever its kind. It
     * anchors the threshold for abandoning the search for new streams.
     */
    private long privateStreamPosition;
    private PsSeeker seekMap;

    public PsExtractor() {
        this(new TimestampAdjuster(0));
    }

    public PsExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        this.packetBuffer = new DataBuffer(4096);
        this.payloadReaders = new SparseArray<>();
        this.durationReader = new PsDurationReader();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        byte[] header = new byte[14];
        input.readFromBuffer(header, 0, 14);
        // The first four bytes, read big-endian, must equal 442, the pack header value that read
        // also matches.
        if (442 != (((header[0] & 255) << 24) | (((header[1] & 255) << 16) | (((header[2] & 255) << 8) | (header[3] & 255))))) {
            return false;
        }
        // These masks test fixed bit patterns in bytes 4, 6, 8, 9 and 12, and any mismatch rejects
        // the input.
        if ((header[4] & 196) != 68 || (header[6] & 4) != 4 || (header[8] & 4) != 4 || (header[9] & 1) != 1 || (header[12] & 3) != 3) {
            return false;
        }
        // The low three bits of byte 13 count extra bytes to step over before the next check; for
        // example, 0xFA gives 2.
        input.advancePeekPosition(header[13] & 7);
        input.readFromBuffer(header, 0, 3);
        // The next three bytes must form 1, the same prefix that read requires in the upper three
        // bytes of a word.
        return 1 == (((header[0] & 255) << 16) | (((header[1] & 255) << 8) | (header[2] & 255)));
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        boolean resetRequired;
        long firstSampleTimestampUs = this.timestampAdjuster.getFirstSampleTimestampUs();
        // The first sample time is reset to timeUs when the adjuster holds the sentinel as its
        // first sample time. It is also reset when the last adjusted time is neither the sentinel,
        // 0, nor already timeUs.
        if (firstSampleTimestampUs == -9223372036854775807L) {
            resetRequired = true;
        } else {
            resetRequired = false;
        }
        if (!resetRequired) {
            long lastAdjustedTimestampUs = this.timestampAdjuster.getLastAdjustedTimestampUs();
            resetRequired = (lastAdjustedTimestampUs == -9223372036854775807L || lastAdjustedTimestampUs == 0 || lastAdjustedTimestampUs == timeUs) ? false : true;
        }
        if (resetRequired) {
            this.timestampAdjuster.setFirstSampleTimestampUs(timeUs);
        }
        if (this.seekMap != null) {
            this.seekMap.setSearchTarget(timeUs);
        }
        // Each PesReader clears its DTS-seen state and stops its stream reader, so the first
        // packet after the seek passes its DTS again.
        for (int i = 0; i < this.payloadReaders.size(); i++) {
            this.payloadReaders.valueAt(i).seek();
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder2 seekPosition) {
        // init must have supplied the output before the first read.
        Assertions2.checkNotNull(this.output);
        long inputLength = input.getLength();
        // When the input length is known, the duration scan runs to completion before any packet
        // is consumed.
        if (inputLength != -1 && !this.durationReader.isReadStarted()) {
            return this.durationReader.readDuration(input, seekPosition);
        }
        // Acts only on its first call, after any duration scan has finished.
        createOutputs(inputLength);
        // While PsSeeker is seeking, it takes over the whole read call.
        if (this.seekMap != null && this.seekMap.isSeeking()) {
            return this.seekMap.handleSeek(input, seekPosition);
        }
        input.resetPeekPosition();
        long length = inputLength != -1 ? inputLength - input.getPeekPosition() : -1;
        // With a known length, fewer than 4 bytes left ends the stream, and so does a failed
        // 4-byte read below.
        if (length != -1 && length < 4) {
            return -1;
        }
        if (!input.readFullyOptional(this.packetBuffer.getBuffer(), 0, 4, true)) {
            return -1;
        }
        this.packetBuffer.setPosition(0);
        int readInt = this.packetBuffer.readInt();
        // program end code
        if (readInt == 441) {
            return -1;
        }
        // pack header
        if (readInt == 442) {
            input.readFromBuffer(this.packetBuffer.getBuffer(), 0, 10);
            this.packetBuffer.setPosition(9);
            // The low three bits of byte 9 plus 14 give the bytes skipped; for example, byte 9 =
            // 0xF9 gives 1 + 14 = 15.
            input.skipPeeked((this.packetBuffer.readUnsignedByte() & 7) + 14);
            return 0;
        } else if (readInt == 443) {
            // system header
            input.readFromBuffer(this.packetBuffer.getBuffer(), 0, 2);
            this.packetBuffer.setPosition(0);
            // A length field of 12 skips 18 bytes: the 4-byte code, the 2-byte length and the
            // 12-byte body.
            input.skipPeeked(this.packetBuffer.readUnsignedShort() + 6);
            return 0;
        } else if (((readInt & ~0xff) >> 8) != 1) {
            input.skipPeeked(1);
            return 0;
        } else {
            int streamId = readInt & 255;
            PesReader pesReader = this.payloadReaders.get(streamId);
            // New readers are created only until abandoned is set; after that, packets for unseen
            // ids are just skipped.
            if (!this.abandoned) {
                if (pesReader == null) {
                    PlayerCallback streamReader;
                    // Id 189 gets a private-stream reader, ids 192 to 223 an audio reader and ids
                    // 224 to 239 a video reader. Any other id gets no reader, so its packets are
                    // skipped.
                    if (streamId == 189) {
                        streamReader = new PrivateStreamReader();
                        this.hasPrivateStream = true;
                        this.privateStreamPosition = input.getPosition();
                    } else if ((streamId & 224) == 192) {
                        streamReader = new AudioStreamReader();
                        this.hasPrivateStream = true;
                        this.privateStreamPosition = input.getPosition();
                    } else if ((streamId & 240) == 224) {
                        streamReader = new VideoStreamReader();
                        this.hasVideoStream = true;
                        this.privateStreamPosition = input.getPosition();
                    } else {
                        streamReader = null;
                    }
                    if (streamReader != null) {
                        streamReader.onRequest(this.output, new TrackIds.TrackIdInfo(streamId, 256));
                        pesReader = new PesReader(streamReader, this.timestampAdjuster);
                        this.payloadReaders.put(streamId, pesReader);
                    }
                }
                // Once both flags are set, the limit is 8192 bytes past the last reader's
                // creation; before that, it is 1048576. A reader created at 5000 gives abandonment
                // past 13192. endTracks runs once, because abandoned keeps this block from running
                // again.
                long position = (this.hasPrivateStream && this.hasVideoStream) ? this.privateStreamPosition + 8192 : 1048576;
                if (input.getPosition() > position) {
                    this.abandoned = true;
                    this.output.endTracks();
                }
            }
            input.readFromBuffer(this.packetBuffer.getBuffer(), 0, 2);
            this.packetBuffer.setPosition(0);
            // The length field counts the bytes after the 4-byte code and the 2-byte length, so
            // adding 6 gives the whole packet.
            int packetLength = this.packetBuffer.readUnsignedShort() + 6;
            if (pesReader == null) {
                input.skipPeeked(packetLength);
            } else {
                this.packetBuffer.resetBuffer(packetLength);
                input.readFully(this.packetBuffer.getBuffer(), 0, packetLength);
                // Position 6 starts PesReader just past the start code and the length field.
                this.packetBuffer.setPosition(6);
                pesReader.consume(this.packetBuffer);
                DataBuffer buffer = this.packetBuffer;
                // Returns the limit to full capacity after the packet-sized reset, ready for the
                // next packet's header reads.
                buffer.setLimit(buffer.capacity());
            }
            return 0;
        }
    }

    @Override
    public final void release() {
    }

    public static MediaExtractor[] getExtractors() {
        return PsExtractor.createExtractors();
    }

    @RequiresNonNull("output")
    private void createOutputs(long position) {
        if (!this.outputStarted) {
            this.outputStarted = true;
            // A found duration yields a PsSeeker, which is given the input length. Otherwise a
            // ConstantSeekMap receives that same sentinel duration.
            if (this.durationReader.getDurationUs() != -9223372036854775807L) {
                this.seekMap = new PsSeeker(this.durationReader.getTimestampAdjuster(), this.durationReader.getDurationUs(), position);
                this.output.setSeekMap(this.seekMap.getSeekMap());
                return;
            }
            this.output.setSeekMap(new SeekMap.ConstantSeekMap(this.durationReader.getDurationUs()));
        }
    }

    /**
     * Parses each packet's header flags and timestamps and forwards the payload to one stream
     * reader. ptsSeen records whether a DTS has gone to the adjuster since construction or the
     * last seek.
     */
    private static final class PesReader {
        private final TimestampAdjuster timestampAdjuster;
        private final BitBuffer scratchBits;
        private final PlayerCallback payloadReader;
        private boolean ptsFlag;
        private boolean dtsFlag;
        private int payloadLength;
        private boolean ptsSeen;
        private long timeUs;

        public PesReader(PlayerCallback payloadReader, TimestampAdjuster timestampAdjuster) {
            this.payloadReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            this.scratchBits = new BitBuffer(new byte[64]);
        }

        public void seek() {
            this.ptsSeen = false;
            this.payloadReader.onStop();
        }

        /**
         * Three fixed header bytes are read first, then as many header-data bytes as their last
         * byte states. After that the stream reader gets the time, then the data positioned at the
         * payload, then onStart.
         */
        public void consume(DataBuffer data) {
            data.readBytes(this.scratchBits.data, 0, 3);
            this.scratchBits.setPosition(0);
            parseHeader();
            data.readBytes(this.scratchBits.data, 0, this.payloadLength);
            this.scratchBits.setPosition(0);
            parseTimestamps();
            this.payloadReader.onProgress(this.timeUs, 4);
            this.payloadReader.onStatus(data);
            this.payloadReader.onStart();
        }

        private void parseHeader() {
            this.scratchBits.skipBits(8);
            this.ptsFlag = this.scratchBits.readBit();
            this.dtsFlag = this.scratchBits.readBit();
            this.scratchBits.skipBits(6);
            this.payloadLength = this.scratchBits.readBits(8);
        }

        private void parseTimestamps() {
            // A packet without a PTS is reported with timeUs 0.
            this.timeUs = 0;
            if (this.ptsFlag) {
                this.scratchBits.skipBits(4);
                // A 33-bit timestamp is stored as 3, 15 and 15 bits, with single bits skipped
                // between them. For example, fields 1, 0 and 90 give 2^30 + 90 = 1073741914.
                long readPtsValue = ((long) this.scratchBits.readBits(3)) << 30;
                this.scratchBits.skipBits(1);
                readPtsValue |= this.scratchBits.readBits(15) << 15;
                this.scratchBits.skipBits(1);
                readPtsValue |= (long) this.scratchBits.readBits(15);
                this.scratchBits.skipBits(1);
                // The DTS is read only for the first PTS packet since construction or seek, and it
                // reaches the adjuster before the PTS. Its converted value is not kept; only the
                // PTS sets timeUs.
                if (!this.ptsSeen && this.dtsFlag) {
                    this.scratchBits.skipBits(4);
                    long readDtsValue = ((long) this.scratchBits.readBits(3)) << 30;
                    this.scratchBits.skipBits(1);
                    readDtsValue |= this.scratchBits.readBits(15) << 15;
                    this.scratchBits.skipBits(1);
                    readDtsValue |= (long) this.scratchBits.readBits(15);
                    this.scratchBits.skipBits(1);
                    this.timestampAdjuster.adjustTsTimestamp(readDtsValue);
                    this.ptsSeen = true;
                }
                this.timeUs = this.timestampAdjuster.adjustTsTimestamp(readPtsValue);
            }
        }
    }
}
