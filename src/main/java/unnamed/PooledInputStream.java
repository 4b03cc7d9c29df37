/*
 * Wraps an InputStream and records the last IOException thrown by reads or skip, so a caller can
 * check afterwards whether the underlying stream failed. Instances are recycled through a static
 * queue: obtain a wrapper for a stream, read through it, check getException, then release it.
 * After release the stream is null, so any further call throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

public final class PooledInputStream extends InputStream {
    /**
     * Shared across threads; every poll and offer is synchronized on the queue itself.
     */
    private static final Queue<PooledInputStream> POOL = Util.createQueue(0);

    private InputStream stream;
    // Last IOException thrown by the wrapped stream while reading or skipping.
    private IOException exception;

    PooledInputStream() {
    }

    /**
     * Reuses a pooled instance when one is available and otherwise allocates one; only the poll
     * holds the lock, so construction and setStream run outside it.
     */
    public static PooledInputStream obtain(InputStream stream) {
        PooledInputStream pooled;
        synchronized (POOL) {
            pooled = POOL.poll();
        }
        if (pooled == null) {
            pooled = new PooledInputStream();
        }
        pooled.setStream(stream);
        return pooled;
    }

    public IOException getException() {
        return exception;
    }

    /**
     * Clears the stream and recorded error before pooling, so the next obtain starts without a
     * stale exception; the wrapped stream is not closed here.
     */
    public void release() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    void setStream(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int available() throws IOException {
        // Unlike the read methods and skip, available, close, mark and reset pass exceptions
        // through without recording them.
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            // Records the error and rethrows it unchanged, so callers see normal exception flow
            // while getException keeps a copy.
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
