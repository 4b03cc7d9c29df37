/*
 * Maps a byte range of a channel source and hands it to a subclass parser. write records the
 * source's current position and the given size, moves the source past that range, clears both
 * flags and then calls parseDetails at once. parseDetails maps the range through mapData, rewinds
 * it, lets parseContent read it, keeps any unread bytes as a slice and then drops the mapped
 * buffer. The mapped and parsedDetails flags and the buffer fields are shared between write and
 * the two synchronized methods.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BufferWriter implements ByteStreamSink
{
    protected final String type;
    /**
     * Starts true in the constructor, so a fresh instance maps nothing until write clears it.
     */
    boolean mapped;
    ChannelSource source;
    boolean parsedDetails;
    long startOffset;
    /**
     * Holds -1 until write supplies a real size.
     */
    long size;
    private static final DebugLogger logger;
    private ByteBuffer trailing;
    private ByteBuffer mappedData;
    private ParentContainer callback;
    
    private final synchronized void mapData() {
        // This guard makes repeated calls map the range at most once per write.
        if (this.mapped) {
            return;
        }
        try {
            final DebugLogger log = BufferWriter.logger;
            final String s = this.type;
            log.log(s.length() != 0 ? "mem mapping ".concat(s) : new String("mem mapping "));
            this.mappedData = this.source.map(this.startOffset, this.size);
        }
        catch (IOException e) {
            // The checked I/O failure is rethrown unchecked before mapped is set, so mapped stays
            // false and a later call tries to map again.
            throw new RuntimeException(e);
        }
        this.mapped = true;
    }
    
    public final synchronized void parseDetails() {
        this.mapData();
        final DebugLogger logger = BufferWriter.logger;
        final String type = this.type;
        logger.log(type.length() != 0 ? "parsing details of ".concat(type) : new String("parsing details of "));
        final ByteBuffer mappedData = this.mappedData;
        // The buffer is null if the range was never mapped or was already parsed, so a second call
        // parses nothing.
        if (mappedData != null) {
            this.parsedDetails = true;
            ((Buffer)mappedData).rewind();
            this.parseContent(mappedData);
            // keep whatever the subclass did not consume
            if (mappedData.remaining() > 0) {
                this.trailing = mappedData.slice();
            }
            // Dropping the buffer keeps a repeat call from parsing the same bytes twice.
            this.mappedData = null;
        }
    }
    
    @Override
    public final void write(final ChannelSource source, final ByteBuffer byteBuffer, final long size, final ContentParser parser) {
        this.startOffset = source.getPosition();
        byteBuffer.remaining();
        this.size = size;
        (this.source = source).setPosition(source.getPosition() + size);
        this.mapped = false;
        this.parsedDetails = false;
        this.parseDetails();
    }
    
    protected BufferWriter(final String type) {
        super();
        this.size = -1L;
        this.trailing = null;
        this.type = type;
        this.mapped = true;
        this.parsedDetails = true;
    }
    
    @Override
    public final String getName() {
        return this.type;
    }
    
    protected abstract void parseContent(final ByteBuffer p0);
    
    @Override
    public final void setCallback(final ParentContainer callback) {
        this.callback = callback;
    }
    
    static {
        logger = DebugLogger.forClass(BufferWriter.class);
    }
}
