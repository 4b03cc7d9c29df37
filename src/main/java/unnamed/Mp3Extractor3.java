/*
 * Extracts MP3 audio frame by frame from a StreamReader into a single track. setOutput() must run
 * before read(). Each read() runs readSample, which resynchronizes on frame headers whenever state
 * is 0. On the first frame it builds the seek map and output format once, then it copies frame
 * bytes and emits sample metadata when a frame is complete. sniff() runs the same header search in
 * its peek-first mode. scratch, mp3Header and state are shared by all steps: reachedEnd leaves the
 * next four header bytes in scratch for its callers to parse.
 */
package unnamed;

import java.io.EOFException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class Mp3Extractor3 implements StreamExtractor {
    public static final MediaUrlResolver DEFAULT_OUTPUT = MediaUrlResolvers.DEFAULT;

    private static final MetadataParser DEFAULT_METADATA_PARSER = MetadataParsers.DEFAULT;

    /**
     * Four bytes of it hold each peeked frame header; the tag path also reads three encoder bytes
     * into it.
     */
    private final ParsableByteArray scratch = new ParsableByteArray(10);
    /**
     * Updated from the latest accepted header; frame size, sample rate, channel count and samples
     * per frame are all read from it.
     */
    private final FrameHeader mp3Header = new FrameHeader();
    /**
     * Encoder delay and padding, taken from ID3 metadata during sync or else from the tag frame,
     * and then copied into the output format.
     */
    private final GaplessInfo gaplessInfo = new GaplessInfo();
    private final Id3Reader id3Reader = new Id3Reader();
    private final TrackOutput2 nullTrackOutput = new NullTrackOutput();

    private OutputSink extractorOutput;
    /**
     * The header of the synced stream, which each new frame must match through isMatchingHeader. A
     * value of 0 means not synced, so the next readSample resynchronizes.
     */
    private int state;
    private Metadata metadata;

    /**
     * Sentinel meaning unset; readSample fills it from the seeker's time at the first frame after
     * construction or a seek.
     */
    private long timestampOffsetUs = -9223372036854775807L;

    /**
     * Samples go to the placeholder output until setOutput replaces it.
     */
    private TrackOutput2 trackOutput = nullTrackOutput;

    private TrackOutput2 realTrackOutput;
    /**
     * Null until the first frame is processed. readSample builds it once, and reachedEnd uses its
     * data end position.
     */
    private SeekMap seeker;
    /**
     * The peek position recorded once the seek map is built; later calls that find the input
     * behind it skip forward to it.
     */
    private long firstSamplePosition;
    /**
     * Running total of samplesPerFrame over the frames emitted since the last seek; sampleToTimeUs
     * turns it into each timestamp.
     */
    private long sampleBytes;
    /**
     * Bytes of the current frame not yet written to the track; 0 means the next call starts a new
     * frame.
     */
    private int remainingSampleBytes;
    /**
     * Set by disableSeeking; makes the seek map an InfiniteDuration when it is built.
     */
    private boolean seekRequested;

    public Mp3Extractor3() {
        this(0);
    }

    @RequiresNonNull({"extractorOutput", "realTrackOutput"})
    private int readSample(StreamReader input) {
        SeekMap seekMap;
        // State is 0 at start, after a seek or after a bad header, so matching frames must be
        // found again before any bytes are read.
        if (state == 0) {
            try {
                synchronizeFrame(input, false);
            } catch (Exception e) {
                // end of the input
                if (e instanceof EOFException) {
                    // sneakyThrow passes the EOFException through unwrapped, so input that ends
                    // before any valid frame finishes extraction here instead of failing.
                    return -1;
                }
                throw e;
            }
        }
        // On the first frame only, the whole frame is peeked to look for a seeking tag before any
        // audio is written.
        if (seeker == null) {
            ParsableByteArray frame = new ParsableByteArray(mp3Header.frameSize);
            byte[] data = frame.getData();
            int frameSize = mp3Header.frameSize;
            ((DefaultExtractorInput) input).tryPeekFully(data, 0, frameSize, false);
            FrameHeader header = mp3Header;
            // Offset from the start of the frame to a Xing or Info header.
            int vbriOrXingHeaderOffset;
            int i;
            headerSearch:
            {
                // The tag offset depends on MPEG version and channel count. For example, stereo
                // MPEG-1 (version bit 0 set) gives 36, and mono MPEG-2 or 2.5 gives 13.
                if ((header.version & 1) != 0) {
                    if (header.channelCount != 1) {
                        vbriOrXingHeaderOffset = 36;
                    } else {
                        vbriOrXingHeaderOffset = 21;
                    }
                } else {
                    if (header.channelCount != 1) {
                        vbriOrXingHeaderOffset = 21;
                    } else {
                        vbriOrXingHeaderOffset = 13;
                    }
                }
                // The tag value is read only when the frame has the offset plus four bytes.
                if (frame.bytesLeft() >= vbriOrXingHeaderOffset + 4) {
                    frame.setPosition(vbriOrXingHeaderOffset);
                    i = frame.readInt();
                    if (i == 1483304551) {
                        break headerSearch;
                    }
                    if (i == 1231971951) {
                        i = 1231971951;
                        break headerSearch;
                    }
                }
                // The third tag value sits at fixed offset 36 whatever the channel layout, so 40
                // bytes are needed.
                if (frame.bytesLeft() >= 40) {
                    frame.setPosition(36);
                    if (frame.readInt() == 1447187017) {
                        i = 1447187017;
                        break headerSearch;
                    }
                }
                // No tag was found; i = 0 leads to the branch that treats the frame as audio.
                i = 0;
            }
            if (i != 1483304551 && i != 1231971951) {
                if (i == 1447187017) {
                    // VbriSeeker parses the tag, then the tag frame is skipped so it isn't written
                    // as audio.
                    seekMap = VbriSeeker.parse(input.getLength(), input.getPeekPosition(), header, frame);
                    int frameSize2 = header.frameSize;
                    ((DefaultExtractorInput) input).skipFully(frameSize2, false);
                } else {
                    // Resetting the peek leaves this plain audio frame to be read as the first
                    // sample.
                    seekMap = null;
                    input.resetPeekPosition();
                }
            } else {
                XingSeeker xingSeeker = XingSeeker.parse(input.getLength(), input.getPeekPosition(), header, frame);
                // Gapless values are taken from the tag only when ID3 metadata supplied none.
                if (xingSeeker != null && !gaplessInfo.hasGaplessInfo()) {
                    input.resetPeekPosition();
                    DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
                    extractorInput.advancePeekPosition(vbriOrXingHeaderOffset + 141, false);
                    extractorInput.tryPeekFully(scratch.getData(), 0, 3, false);
                    scratch.setPosition(0);
                    GaplessInfo info = gaplessInfo;
                    // 12 bits of encoder delay followed by 12 bits of encoder padding
                    byte[] encoderBytes = scratch.getData();
                    // For example, bytes 0x01 0x23 0x45 give 0x012345, so the delay is 0x012 = 18
                    // and the padding is 0x345 = 837.
                    int encoderInfo = ((encoderBytes[0] & 0xff) << 16) | ((encoderBytes[1] & 0xff) << 8) | (encoderBytes[2] & 0xff);
                    int encoderDelay = encoderInfo >> 12;
                    int encoderPadding = encoderInfo & 0xfff;
                    // When both values are zero, nothing is stored.
                    if (encoderDelay > 0 || encoderPadding > 0) {
                        info.encoderDelay = encoderDelay;
                        info.encoderPadding = encoderPadding;
                    }
                }
                // The tag frame carries no audio, so it is skipped.
                int frameSize1 = header.frameSize;
                ((DefaultExtractorInput) input).skipFully(frameSize1, false);
                // When the tag seeker can't seek and the tag is the second value, a constant
                // bitrate seeker is used instead.
                if (xingSeeker != null && !xingSeeker.isSeekable() && i == 1231971951) {
                    seekMap = createConstantBitrateSeeker(input, false);
                } else {
                    seekMap = xingSeeker;
                }
            }
            Metadata metadata1 = metadata;
            SegmentIndex segmentIndex = null;
            long length = input.getPeekPosition();
            // An ID3 seek frame wins over the tag seeker. Its duration comes from the first TLEN
            // text frame, parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException; without a TLEN frame the duration stays unset.
            if (metadata1 != null) {
                int entryCount = metadata1.length();
                for (int i2 = 0; i2 < entryCount; i2++) {
                    Metadata2 entry = metadata1.get(i2);
                    if (entry instanceof SeekFrame) {
                        SeekFrame seekFrame = (SeekFrame) entry;
                        int count = metadata1.length();
                        long durationUs = -9223372036854775807L;
                        for (int i3 = 0; i3 < count; i3++) {
                            Metadata2 tlen = metadata1.get(i3);
                            if (tlen instanceof TextFrame) {
                                TextFrame textFrame = (TextFrame) tlen;
                                if (textFrame.id.equals("TLEN")) {
                                    durationUs = TimeUnits.msToUs(Long.parseLong(textFrame.value));
                                    break;
                                }
                            }
                        }
                        segmentIndex = SegmentIndex.create(length, seekFrame, durationUs);
                        break;
                    }
                }
            }
            // Order of preference: InfiniteDuration when seeking is disabled, then the ID3 segment
            // index, then the tag seeker, and finally a constant bitrate seeker.
            if (seekRequested) {
                seekMap = new InfiniteDuration();
            } else {
                if (segmentIndex != null) {
                    seekMap = segmentIndex;
                } else if (seekMap == null) {
                    seekMap = null;
                }
                if (seekMap != null) {
                    seekMap.isSeekable();
                } else {
                    seekMap = createConstantBitrateSeeker(input, false);
                }
            }
            // The seek map and format are published once per extractor: seeker is non-null from
            // here on, and seek() doesn't clear it.
            seeker = seekMap;
            extractorOutput.seekMap(seekMap);
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setSampleMimeType(mp3Header.mimeType);
            formatBuilder.setMaxInputSize(4096);
            formatBuilder.setChannelCount(mp3Header.channelCount);
            formatBuilder.setSampleRate(mp3Header.sampleRate);
            formatBuilder.setEncoderDelay(gaplessInfo.encoderDelay);
            formatBuilder.setEncoderPadding(gaplessInfo.encoderPadding);
            formatBuilder.setMetadata(metadata);
            trackOutput.format(formatBuilder.build());
            firstSamplePosition = input.getPeekPosition();
        } else if (firstSamplePosition != 0) {
            // When the input lies before the first sample position, the gap is skipped so those
            // bytes aren't written as samples.
            long peekPosition = input.getPeekPosition();
            long l = firstSamplePosition;
            if (peekPosition < l) {
                // skip up to the first sample
                ((DefaultExtractorInput) input).skipFully((int) (l - peekPosition), false);
            }
        }
        // A new frame starts here. reachedEnd peeks its 4-byte header into scratch, and that
        // header is parsed next.
        if (remainingSampleBytes == 0) {
            input.resetPeekPosition();
            if (reachedEnd(input)) {
                return -1;
            }
            scratch.setPosition(0);
            int frameSize3 = scratch.readInt();
            // If the header doesn't match the synced one or has no valid size, one byte is dropped
            // and state is cleared so the next call resyncs.
            if (!isMatchingHeader(frameSize3, state) || MP3FrameUtil.getFrameSize(frameSize3) == -1) {
                ((DefaultExtractorInput) input).skipFully(1, false);
                state = 0;
                return 0;
            }
            mp3Header.update(frameSize3);
            // The first frame after start or a seek fixes the time base from the seeker's time at
            // this position.
            if (timestampOffsetUs == -9223372036854775807L) {
                timestampOffsetUs = seeker.getTimeUs(input.getPeekPosition());
            }
            FrameHeader frameHeader = mp3Header;
            remainingSampleBytes = frameHeader.frameSize;
            SeekMap seekMap2 = seeker;
            if (seekMap2 instanceof IndexSeeker) {
                sampleToTimeUs(sampleBytes + frameHeader.samplesPerFrame);
                throw null;
            }
        }
        // Writes whatever is available up to the rest of the frame, so one frame may take several
        // calls.
        int sampleData = trackOutput.sampleData(input, remainingSampleBytes, true);
        if (sampleData == -1) {
            return -1;
        }
        int remainingSampleBytes1 = remainingSampleBytes - sampleData;
        remainingSampleBytes = remainingSampleBytes1;
        // When the frame is complete, its timestamp uses the sample count before this frame, and
        // only then does the count grow by samplesPerFrame.
        if (remainingSampleBytes1 <= 0) {
            trackOutput.sampleMetadata(sampleToTimeUs(sampleBytes), 1, mp3Header.frameSize, 0, null);
            sampleBytes += (long) mp3Header.samplesPerFrame;
            remainingSampleBytes = 0;
        }
        return 0;
    }

    /**
     * Adds the offset to the samples converted at the header's sample rate, using integer
     * division. For example, 1152 samples at 44100 Hz add 26122 microseconds.
     */
    private long sampleToTimeUs(long samples) {
        return timestampOffsetUs + ((samples * 1000000L) / ((long) mp3Header.sampleRate));
    }

    /**
     * Searches for a run of frame headers that agree under isMatchingHeader and stores the first
     * one in state. With hasMetadata false (from readSample) it consumes the ID3 tag and each
     * rejected byte as it goes. With true (from sniff) it only peeks until it succeeds, then skips
     * the ID3 bytes plus the bytes searched. It returns false only in sniff mode, after searching
     * past the limit.
     */
    private boolean synchronizeFrame(StreamReader input, boolean hasMetadata) {
        int MAX_SYNC_BYTES;
        try {
            if (!hasMetadata) {
                MAX_SYNC_BYTES = 131072;
            } else {
                MAX_SYNC_BYTES = 32768;
            }
            input.resetPeekPosition();
            int peekedId3Bytes;
            int candidateHeader;
            // ID3 is read only at the start of the input; its metadata feeds the format and, when
            // present, the gapless info.
            if (input.getPeekPosition() == 0L) {
                Metadata header = id3Reader.decode(input, null);
                metadata = header;
                if (header != null) {
                    gaplessInfo.setFromMetadata(header);
                }
                // Size of the leading ID3 tag, taken from the peek position.
                peekedId3Bytes = (int) input.getPeekPosition();
                if (!hasMetadata) {
                    ((DefaultExtractorInput) input).skipFully(peekedId3Bytes, false);
                }
                candidateHeader = 0;
            } else {
                candidateHeader = 0;
                peekedId3Bytes = 0;
            }
            int validFrameCount = 0;
            int bytesSearched = 0;
            // Each pass peeks one 4-byte header. A valid matching header moves the peek to the
            // next frame; the fourth matching header ends the search.
            while (true) {
                if (!reachedEnd(input)) {
                    scratch.setPosition(0);
                    int headerData = scratch.readInt();
                    if (candidateHeader == 0 || isMatchingHeader(headerData, candidateHeader)) {
                        // frameSize includes the 4 header bytes already peeked, so advancing by
                        // frameSize - 4 lands on the next header.
                        int frameSize = MP3FrameUtil.getFrameSize(headerData);
                        if (frameSize != -1) {
                            // The first valid header becomes the candidate that every later header
                            // must match.
                            if (++validFrameCount == 1) {
                                mp3Header.update(headerData);
                                candidateHeader = headerData;
                            } else if (validFrameCount == 4) {
                                break;
                            }
                            ((DefaultExtractorInput) input).advancePeekPosition(frameSize - 4, false);
                            continue;
                        }
                    }
                    // On a mismatch the start shifts by one byte and the count restarts. The limit
                    // is checked before shifting, so at most MAX_SYNC_BYTES shifts happen.
                    int bytesSearched2 = bytesSearched + 1;
                    if (bytesSearched == MAX_SYNC_BYTES) {
                        if (!hasMetadata) {
                            throw ParserException.create("Searched too many bytes.", null);
                        }
                        return false;
                    }
                    // Sniff mode rewinds the peek and re-peeks from the end of the ID3 tag plus
                    // the bytes searched, leaving the read position unchanged.
                    if (hasMetadata) {
                        input.resetPeekPosition();
                        ((DefaultExtractorInput) input).advancePeekPosition(peekedId3Bytes + bytesSearched2, false);
                    } else {
                        ((DefaultExtractorInput) input).skipFully(1, false);
                    }
                    bytesSearched = bytesSearched2;
                    candidateHeader = 0;
                    validFrameCount = 0;
                    continue;
                }
                // At end of input, sync is accepted with at least one valid frame even if fewer
                // than four were seen; with none, EOFException ends extraction.
                if (validFrameCount <= 0) {
                    throw new EOFException();
                }
                break;
            }
            // Sniff mode now consumes the ID3 and skipped bytes. Read mode has already consumed
            // them, so it only rewinds the peek to the frame start.
            if (hasMetadata) {
                ((DefaultExtractorInput) input).skipFully(peekedId3Bytes + bytesSearched, false);
            } else {
                input.resetPeekPosition();
            }
            state = candidateHeader;
            return true;
        } catch (Throwable t) {
            // Rethrows checked exceptions such as EOFException without wrapping them, so callers
            // can test the type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Compares only the bits kept by the fixed mask, so headers that differ in the other bits
     * still count as the same stream. The int side widens with sign extension, so the long
     * comparison agrees with the int bits.
     */
    private static boolean isMatchingHeader(int header, long candidateHeader) {
        return (header & -128000) == (-128000 & candidateHeader);
    }

    /**
     * True when fewer than four bytes remain before the seek map's data end, or when four bytes
     * can't be peeked. When false, scratch holds the next four bytes and the peek has moved past
     * them, which callers rely on.
     */
    private boolean reachedEnd(StreamReader input) {
        SeekMap seekMap = seeker;
        if (seekMap != null) {
            long dataEndPosition = seekMap.getDataEndPosition();
            if (dataEndPosition != -1 && input.getPosition() > dataEndPosition + -4) {
                return true;
            }
        }
        boolean peeked;
        try {
            peeked = input.tryPeekFully(scratch.getData(), 0, 4, true);
        } catch (Exception e) {
            if (e instanceof EOFException) {
                return true;
            }
            throw e;
        }
        return !peeked;
    }

    /**
     * Updates mp3Header from the next header and builds a constant bitrate seeker from it, the
     * input length and the current peek position.
     */
    private SeekMap createConstantBitrateSeeker(StreamReader input, boolean hasMetadata) {
        // Peek the next frame header and build the seeker from it.
        byte[] data = scratch.getData();
        ((DefaultExtractorInput) input).tryPeekFully(data, 0, 4, false);
        scratch.setPosition(0);
        mp3Header.update(scratch.readInt());
        return new ConstantBitrateSeeker(input.getLength(), input.getPeekPosition(), this.mp3Header, false);
    }

    @Override
    public final int read(StreamReader input, PositionHolder seekPosition) {
        // Guards that setOutput ran before any read.
        Checks.checkNotNull(realTrackOutput);
        int readFromCurrentSample = readSample(input);
        if (readFromCurrentSample == -1 && (seeker instanceof IndexSeeker)) {
            long timeUs = sampleToTimeUs(sampleBytes);
            if (seeker.getDurationUs() != timeUs) {
                throw null;
            }
        }
        return readFromCurrentSample;
    }

    @Override
    public final boolean sniff(StreamReader input) {
        // Peek-mode sync: false when no matching header run appears within 32768 bytes after any
        // ID3 tag.
        return synchronizeFrame(input, true);
    }

    @Override
    public final void setOutput(OutputSink output) {
        extractorOutput = output;
        // Declares one track with id 0 and type 1; endTracks follows at once because no other
        // tracks are added.
        TrackOutput2 track = output.track(0, 1);
        realTrackOutput = track;
        trackOutput = track;
        extractorOutput.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clears sync and frame state, so the next read resyncs at the new position and takes a
        // fresh timestamp offset; the seek map is kept.
        state = 0;
        timestampOffsetUs = -9223372036854775807L;
        sampleBytes = 0;
        remainingSampleBytes = 0;
        if ((seeker instanceof IndexSeeker)) {
            throw null;
        }
    }

    public Mp3Extractor3(int flags) {}

    public final void disableSeeking() {
        // Affects the seek map only when called before the first frame is read.
        seekRequested = true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
