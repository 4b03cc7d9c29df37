/*
 * Takes a whole ByteBuffer at once, keeping a reference and marking every remaining byte as read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferConsumer extends BufferWriter {
    ByteBuffer buffer;

    @Override
    public final void parseDetails(ByteBuffer byteBuffer) {
        // Position plus remaining equals limit, so position 4 of limit 10 moves to 10.
        this.buffer = byteBuffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteBuffer.remaining());
    }

    public ByteBufferConsumer(String str) {
        super(str);
    }
}
