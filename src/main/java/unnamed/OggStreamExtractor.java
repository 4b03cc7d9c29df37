/*
 * Reads an Ogg stream by sniffing its first page to choose a FLAC, Vorbis or Opus StreamReader,
 * then delegating to it. init must come before read, which checks that an output is set. On the
 * first read, the reader is chosen if sniff has not already done so, the peek position is rewound,
 * and one track is declared before the reader is initialized. Later reads and seeks go straight to
 * that reader.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class OggStreamExtractor implements StreamExtractor {
    public static final ExtractorFactory FACTORY = new OggExtractorFactory();
    private ExtractorOutputSink output;
    private StreamReader streamReader;
    private boolean streamReaderInitialized;

    private static StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new OggStreamExtractor()};
    }

    private static ParsableBuffer resetPosition(ParsableBuffer buffer) {
        buffer.setPosition(0);
        return buffer;
    }

    @EnsuresNonNullIf(expression = "streamReader", result = true)
    private boolean sniffInternal(ExtractorInput input) throws ParseFailure {
        PageHeader header = new PageHeader();
        // Only a page whose header type has bit value 2 set is probed further.
        if (header.populate(input, true) && (header.type & 2) == 2) {
            // Peeks at most 8 bytes, or fewer when the body is shorter; for example, bodySize 5
            // gives 5.
            int length = Math.min(header.bodySize, 8);
            ParsableBuffer scratch = new ParsableBuffer(length);
            input.peekFully(scratch.getData(), 0, length);
            // Each check gets the scratch buffer rewound to 0, because an earlier check may have
            // moved it. The first match wins, in FLAC, Vorbis, Opus order.
            if (FlacStreamReader.verifyBitstreamType(resetPosition(scratch))) {
                streamReader = new FlacStreamReader();
            } else if (VorbisStreamReader.verifyBitstreamType(resetPosition(scratch))) {
                streamReader = new VorbisStreamReader();
            } else {
                if (!OpusStreamReader.verifyBitstreamType(resetPosition(scratch))) {
                    return false;
                }
                streamReader = new OpusStreamReader();
            }
            return true;
        }
        return false;
    }

    @Override
    public void seek(long position, long timeUs) {
        StreamReader reader = streamReader;
        // Before a reader is chosen there is nothing to seek, so the call is ignored.
        if (reader != null) {
            reader.seek(position, timeUs);
        }
    }

    @Override
    public int read(ExtractorInput input, SeekPosition seekPosition) {
        try {
            NullChecks.checkStateNotNull(output);
            if (streamReader == null) {
                if (!sniffInternal(input)) {
                    throw ParseFailure.malformed("Failed to determine bitstream type", null);
                }
                // Sniffing only peeked, so rewinding lets the reader start from the first page.
                input.resetPeekPosition();
            }
            // A reader chosen during sniff still reaches here, so track setup runs once on the
            // first read.
            if (!streamReaderInitialized) {
                TrackSink trackSink = output.track(0, 1);
                output.endTracks();
                streamReader.init(output, trackSink);
                streamReaderInitialized = true;
            }
            return streamReader.read(input, seekPosition);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        try {
            return sniffInternal(input);
        } catch (ParseFailure e) {
            return false;
        }
    }

    @Override
    public void init(ExtractorOutputSink output) {
        this.output = output;
    }

    public static StreamExtractor[] newExtractors() {
        return createExtractors();
    }

    @Override
    public void release() {}

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
