/*
 * Abstract base for a media renderer that owns its lifecycle state and the sample stream it reads
 * from. enable moves state 0 to 1 and installs the stream, start moves 1 to 2, disable moves 2
 * back to 1, and release moves 1 to 0 and drops the stream; each move is checked with
 * Checks.checkState and then handed to a subclass hook. readSource pulls samples or formats from
 * the stream, shifting times by the stream offset and tracking the furthest read position.
 * Subclasses must implement onStreamChanged, onPositionReset and onDisabled, and may override the
 * empty hooks.
 */
package unnamed;

public abstract class BaseRenderer2
implements Renderer,
ValueResolver2 {
    private final int trackType;
    private UnitValue rendererConfiguration;
    private int index;
    private int state;
    private Format[] streams;
    private SampleStream stream;
    /**
     * Largest sample time read so far, offset included; Long.MIN_VALUE after an end-of-stream
     * read, and also at construction so the first replaceStream sets it to the start position.
     */
    private long readingPositionUs;
    /**
     * Set by setCurrentStreamFinal and cleared by release and resetPosition; while set,
     * replaceStream is refused and an end-of-stream read returns -4 instead of -3.
     */
    private boolean streamFinal;
    private final Format2 formatHolder;
    /**
     * Added to each read sample time and finite subsample offset, and subtracted from skip
     * targets.
     */
    private long streamOffsetUs;
    /**
     * Stops createRendererException from calling resolve again while a call to resolve is already
     * running.
     */
    private boolean handlingError;

    public BaseRenderer2(int trackType) {
        this.trackType = trackType;
        formatHolder = new Format2();
        readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public void handleMessage2(int what, Object payload) throws RendererException {
    }

    protected abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    /**
     * Returns the one shared holder, cleared, so a format from an earlier read does not carry
     * over.
     */
    protected final Format2 clearFormatHolder() {
        formatHolder.drmSession = null;
        formatHolder.format = null;
        return formatHolder;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    protected void onEnabled(boolean positionFlag, boolean startFlag) {
    }

    protected void onStarted() {
        // empty method
    }

    protected abstract void onPositionReset(long positionUs, boolean positionFlag) throws RendererException;

    protected void onStopped() {
    }

    protected abstract void onDisabled();

    protected void onReset() {
        // empty method
    }

    @Override
    public final boolean hasReadStreamToEnd2() {
        // True once readSource has hit end of stream, and before any stream has been installed.
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final boolean isSourceReady() {
        return streamFinal;
    }

    @Override
    public final int getVersion() {
        return trackType;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * For result -4 with an end-of-stream buffer, readingPositionUs becomes Long.MIN_VALUE and -4
     * is returned only if the stream is final, else -3. Otherwise the sample time is shifted, e.g.
     * 1000 with offset 500 becomes 1500, and the reading position rises to it if larger. For -5, a
     * subsampleOffsetUs other than Long.MAX_VALUE is shifted into a rebuilt Format.
     */
    protected final int readSource(Format2 holder, Buffer2 decoderInputBuffer, int flags) {
        int result;
        SampleStream sampleStream = stream;
        // getClass() acts as a null check, throwing NullPointerException if no stream is
        // installed.
        sampleStream.getClass();
        if ((result = sampleStream.readData(holder, decoderInputBuffer, flags)) == -4) {
            if (decoderInputBuffer.isEndOfStream()) {
                readingPositionUs = Long.MIN_VALUE;
                return streamFinal ? -4 : -3;
            }
            decoderInputBuffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, decoderInputBuffer.timeUs);
        } else if (result == -5) {
            Format format = holder.format;
            format.getClass();
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder formatBuilder = new FormatBuilder(format, null);
                formatBuilder.setSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs);
                holder.format = new Format(formatBuilder);
                return -5;
            }
        }
        return result;
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    @Override
    public final void setCurrentStreamFinal() {
        streamFinal = true;
    }

    @Override
    public final ValueResolver2 getMediaClockOwner() {
        return this;
    }

    @Override
    public final SampleStream getStreamRef() {
        return stream;
    }

    protected final UnitValue getStream() {
        UnitValue unitValue = rendererConfiguration;
        unitValue.getClass();
        return unitValue;
    }

    protected final Format[] getStreamFormats() {
        Format[] formatArray = streams;
        formatArray.getClass();
        return formatArray;
    }

    /**
     * Support defaults to 4; with a format it becomes the low three bits of resolve(format), e.g.
     * 0x1B gives 3. If resolve throws RendererException, the default is kept.
     */
    protected final RendererException createRendererException(Throwable cause, Format format, boolean recoverable, int errorCode) {
        int support = 4;
        if (format != null && !handlingError) {
            handlingError = true;
            try {
                support = resolve(format) & 7;
            }
            catch (RendererException rendererException) {
                // keep the default support value
            }
            finally {
                handlingError = false;
            }
        }
        return RendererException.create(cause, getLabel(), index, format, support, recoverable, errorCode);
    }

    /**
     * Converts the position back to stream time, e.g. 1500 with offset 500 skips to 1000.
     */
    protected final int skipSource(long positionUs) {
        SampleStream sampleStream = stream;
        sampleStream.getClass();
        return sampleStream.skipData(positionUs - streamOffsetUs);
    }

    /**
     * After end of stream the answer is the final flag; before that the stream itself is asked.
     */
    protected final boolean hasReadStreamToEnd() {
        boolean ready;
        if (hasReadStreamToEnd2()) {
            ready = streamFinal;
        } else {
            SampleStream sampleStream = stream;
            sampleStream.getClass();
            ready = sampleStream.isReady();
        }
        return ready;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void maybeThrowStreamError() throws StreamException {
        SampleStream sampleStream = stream;
        sampleStream.getClass();
        sampleStream.maybeThrowError();
    }

    @Override
    public void setPlaybackSpeed(float currentSpeed, float targetSpeed) throws RendererException {
    }

    @Override
    public final void disable() {
        Checks.checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void start() {
        Checks.checkState(state == 1);
        state = 2;
        onStarted();
    }

    /**
     * Allowed only in state 0; clears the format holder before onReset.
     */
    @Override
    public final void reset() {
        Checks.checkState(state == 0);
        formatHolder.drmSession = null;
        formatHolder.format = null;
        onReset();
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream sampleStream, long startPositionUs, long offsetUs) {
        // readingPositionUs is only seeded when it is Long.MIN_VALUE, so a stream replaced
        // mid-read keeps the furthest position already reached.
        Checks.checkState(!streamFinal);
        stream = sampleStream;
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        streams = formats;
        streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final void release() {
        Checks.checkState(state == 1);
        formatHolder.drmSession = null;
        formatHolder.format = null;
        state = 0;
        stream = null;
        streams = null;
        streamFinal = false;
        onDisabled();
    }

    @Override
    public final void resetPosition(long positionUs) throws RendererException {
        // Clearing the final flag and moving the position means hasReadStreamToEnd2 turns false
        // again after an end-of-stream read.
        streamFinal = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void enable(UnitValue unitValue, Format[] formats, SampleStream sampleStream, long positionUs, boolean positionFlag, boolean startFlag, long startPositionUs, long offsetUs) throws RendererException {
        // The hooks run in this order: onEnabled, then onStreamChanged through replaceStream, then
        // onPositionReset, which therefore sees the stream installed.
        Checks.checkState(state == 0);
        rendererConfiguration = unitValue;
        state = 1;
        onEnabled(positionFlag, startFlag);
        replaceStream(formats, sampleStream, startPositionUs, offsetUs);
        onPositionReset(positionUs, positionFlag);
    }
}
