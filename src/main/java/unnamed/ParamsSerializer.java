/*
 * Serializes a StreamEvent into bytes through one reusable buffer, reset at the start of each
 * call, so calls on one instance must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ParamsSerializer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    private final DataOutputStream dataStream = new DataOutputStream(this.buffer);

    private static void writeNullTerminated(DataOutputStream stream, String str)
            throws IOException {
        // writeBytes keeps only the low byte of each char; the zero byte then ends the string.
        stream.writeBytes(str);
        stream.writeByte(0);
    }

    public byte[] serialize(StreamEvent params) {
        this.buffer.reset();
        try {
            DataOutputStream stream = this.dataStream;
            writeNullTerminated(stream, params.scheme);
            String str = params.value;
            // A null value is written as the terminator byte alone.
            if (str == null) {
                str = "";
            }
            writeNullTerminated(this.dataStream, str);
            this.dataStream.writeLong(params.duration);
            this.dataStream.writeLong(params.id);
            // Example: scheme "ab", null value and a 3-byte payload give 3 + 1 + 8 + 8 + 3 = 23
            // bytes.
            this.dataStream.write(params.payload);
            this.dataStream.flush();
            return this.buffer.toByteArray();
        } catch (IOException e) {
            // IOException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
