/*
 * Reads LF-terminated lines from a byte stream through a fixed buffer and decodes them as UTF-8,
 * the only charset the constructor accepts. readLine scans the buffer for a line feed, refilling
 * it from the stream as needed, and strips a trailing LF or CRLF. readLine and close both lock on
 * the input stream. close drops the buffer, so later reads fail with IOException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class LineReader implements Closeable {

    private final InputStream inputStream;

    private final Charset charset;

    private byte[] buffer;

    private int bufferPos;

    private int bufferEnd;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }


    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            // Throwing null raises NullPointerException for a missing stream or charset.
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!charset.equals(StandardCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        buffer = new byte[capacity];
    }


    /**
     * End of stream throws EOFException instead of returning, so a read count of -1 never reaches
     * bufferEnd from here.
     */
    private void fillBuffer() throws IOException {
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferEnd = result;
    }


    /**
     * True when an EOFException ended readLine while a line was unterminated, because readLine
     * sets bufferEnd to -1 just before each refill in its slow path.
     */
    public boolean isEndOfStream() {
        return bufferEnd == -1;
    }


    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (bufferPos >= bufferEnd) {
                fillBuffer();
            }
            // Try to find LF in the buffer
            for (int i = bufferPos; i != bufferEnd; ++i) {
                if (buffer[i] == '\n') {
                    // A CR is dropped only if it lies in this same chunk; e.g. bytes a, b, CR, LF
                    // starting at position 0 give lineEnd 2, the line "ab" and bufferPos 4.
                    int lineEnd = (i != bufferPos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = i + 1;
                    return res;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferEnd - bufferPos + 80) {
                @Override
                public String toString() {
                    // Drops a trailing CR from the accumulated bytes, which covers a CR that ended
                    // one fill before its LF arrived in the next.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is the only charset accepted, and every Java runtime supports it,
                        // so this path is not expected to run.
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                // Bytes left from the previous fill are saved before the buffer is overwritten; if
                // the stream ends before a LF, the EOFException propagates and the saved bytes are
                // lost.
                out.write(buffer, bufferPos, bufferEnd - bufferPos);
                // Mark unterminated line in case fillBuffer throws EOFException
                bufferEnd = -1;
                fillBuffer();
                // Try to find LF in the buffer
                for (int i = bufferPos; i != bufferEnd; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }
}
