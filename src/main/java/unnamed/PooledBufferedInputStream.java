package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} that adds functionality to another input stream -
 * namely, an internal buffer as well as the ability to {@link #mark(int)
 * mark} a position in the stream and {@link #reset() return} to this position
 * later. The internal buffer allows to read a stream in a chunk-by-chunk
 * manner (as opposed to byte by byte), hereby often (but not always, e.g when
 * using mark/reset) providing increased performance.
 */
public class PooledBufferedInputStream extends FilterInputStream {
    /** The buffer containing the bytes from the stream. */
    private volatile byte[] buf;

    /**
     * The last index in the buffer (exclusive).
     * Data in the buffer is only available from the index [0..count].
     */
    private int count;

    /** The current index into the buffer. */
    private int pos;

    /** The value of pos when mark was last called, or -1 if the mark is invalid. */
    private int markPos = -1;

    /** The number of bytes that may be read past the mark before the mark becomes invalid. */
    private int markLimit;

    /**
     * Source of buf and the place it goes back to. Every array taken from the pool is put back
     * once: the old array when fillBuffer grows it, or the current one on close() or
     * releaseBuffer(). While open, pos <= count <= buf.length always holds.
     */
    private final ArrayPool bufferPool;

    /**
     * Creates a new buffered input stream to read data from the specified
     * input stream with the specified buffer size.
     *
     * @param   inputStream   the input stream.
     * @param   pool   the pool the buffer is taken from and returned to.
     * @param   size   the buffer size.
     */
    PooledBufferedInputStream(InputStream inputStream, ArrayPool pool, int size) {
        super(inputStream);
        this.bufferPool = pool;
        // Borrowed from the pool. It must be handed back through close() or releaseBuffer().
        buf = pool.get(size, byte[].class);
    }

    /**
     * Creates a new buffered input stream to read data from the specified
     * input stream with a default 64 KiB buffer size.
     *
     * @param   inputStream  the input stream.
     * @param   pool   the pool the buffer is taken from and returned to.
     */
    public PooledBufferedInputStream(InputStream inputStream, ArrayPool pool) {
        this(inputStream, pool, 64 * 1024);
    }

    /**
     * Sets the {@link #markLimit mark limit} to the length of the current buffer.
     */
    public synchronized void limitMarkToBuffer() {
        // Unlike mark(), this can lower the limit. With markLimit equal to buf.length, the growth
        // branch in fillBuffer never runs. The buffer keeps its size, and the mark is dropped once
        // a refill finds reading has moved buf.length bytes past it.
        this.markLimit = buf.length;
    }

    /**
     * Returns the buffer to the pool but leaves the underlying stream open. Afterwards read,
     * available, reset and any positive skip throw. A second call does nothing.
     */
    public synchronized void releaseBuffer() {
        if(buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
    }

    /**
     * Returns an estimate of the number of bytes that can be read (or
     * skipped over) from this buffered input stream without blocking by the
     * next invocation of a method for this input stream. The next invocation
     * might be the same thread or another thread.  A single read or skip of this
     * many bytes will not block, but may read or skip fewer bytes.
     * <p> This method returns the sum of the number of bytes remaining to be read in the
     * buffer (<code>count&nbsp;- pos</code>) and the result of calling the underlying input stream's <code>available</code>
     * method.
     *
     * @return     an estimate of the number of bytes that can be read (or
     *             skipped over) from the input stream without blocking.
     * @throws     IOException  if either this buffered input stream
     *                              or the underlying input stream has been closed.
     */
    @Override
    public synchronized int available() throws IOException {
        final InputStream localIn = in; // 'in' could be invalidated by close()
        if (buf == null || localIn == null) {
            throw streamClosedException();
        }
        return count - pos + localIn.available();
    }

    /**
     * See
     * the general contract of the <code>close</code>
     * method of <code>InputStream</code>.
     *
     * @exception  IOException  if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        // The buffer goes back to the pool before the underlying stream is closed, so it is
        // returned even if localIn.close() throws. Calls after the first do nothing.
        if (buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    /**
     * See the general contract of the <code>mark</code>
     * method of <code>InputStream</code>.
     *
     * @param   readLimit   the maximum limit of bytes that can be read before
     *                      the mark position becomes invalid.
     */
    @Override
    public synchronized void mark(int readLimit) {
        // The largest read limit ever requested is kept. A smaller value passed later does not
        // shrink it.
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    /**
     * See the general contract of the <code>markSupported</code>
     * method of <code>InputStream</code>.
     *
     * @return  a <code>boolean</code> indicating if this stream type supports
     *          the <code>mark</code> and <code>reset</code> methods.
     */
    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Fills the buffer with more data, taking into account
     * shuffling and other tricks for dealing with marks.
     * Assumes that it is being called by a synchronized method.
     * This method also assumes that all data has already been read in,
     * hence pos >= count.
     */
    private int fillBuffer(InputStream localIn, byte[] localBuf) throws IOException {
        // Without a valid mark the buffered bytes can be discarded, so the whole buffer is
        // refilled from index 0. If the read returns 0 or -1, pos, count and markPos are left
        // unchanged.
        if (markPos == -1 || (pos - markPos >= markLimit)) {
            /* Mark not set or exceeds readlimit */
            int result = localIn.read(localBuf);
            if (result > 0) {
                markPos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }

        // Grows only when the mark is at index 0, the buffer is full and the limit exceeds its
        // length. Example: a 65536-byte buffer with markLimit 200000 becomes 131072 bytes; the
        // next growth would be 262144 and is capped at 200000.
        if (markPos == 0 && markLimit > localBuf.length && count == localBuf.length) {
            // if readlimit is larger than the buffer, we increase it here to twice the
            // size of the current buffer, but no larger than readlimit
            int newLength = localBuf.length * 2;
            if (newLength > markLimit) {
                newLength = markLimit;
            }
            // Contents are copied before the old array goes back to the pool, and buf is replaced.
            // Callers holding the old array must re-read buf afterwards.
            byte[] newBuf = bufferPool.get(newLength, byte[].class);
            System.arraycopy(localBuf, 0, newBuf, 0, localBuf.length);
            this.buf = newBuf;
            bufferPool.put(localBuf);
            localBuf = newBuf;
        } else if (markPos > 0) {
            // Moves the bytes from the mark onwards to the front. Example: length 100, markPos 40,
            // pos 100: bytes 40..99 move to 0..59 and pos becomes 60.
            System.arraycopy(localBuf, markPos, localBuf, 0, localBuf.length - markPos);
        }

        pos -= markPos;
        markPos = 0;
        count = 0;

        // Now read more bytes into the buffer.
        int result = localIn.read(localBuf, pos, localBuf.length - pos);
        // On end of stream or a zero-byte read, count equals pos. No new bytes are available, but
        // the marked bytes stay in place.
        count = result > 0 ? pos + result : pos;

        return result;
    }

    /**
     * See the general contract of the <code>read</code>
     * method of <code>InputStream</code>.
     *
     * @return     the next byte of data, or <code>-1</code> if the end of the
     *             stream is reached.
     * @exception  IOException  if this buffered stream has been closed by
     *                          invoking its {@link #close()} method,
     *                          or an I/O error occurs.
     */
    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buf;
        final InputStream localIn = in; // 'in' could be invalidated by close()
        if (localBuf == null || localIn == null) {
            throw streamClosedException();
        }

        /* Are there buffered bytes available? */
        if ((pos >= count) && (fillBuffer(localIn, localBuf) == -1)) {
            return -1;
        }

        // fillBuffer may have replaced buf with a larger array, or buf may have been cleared.
        if (localBuf != buf) {
            localBuf = buf;
            if (localBuf == null) {
                throw streamClosedException();
            }
        }

        /* The simple case */
        if (count - pos > 0) {
            // Masking maps the byte to 0..255, so -1 stays reserved for end of stream.
            return localBuf[pos++] & 0xFF;
        }

        return -1;
    }

    /**
     * Reads bytes from this byte-inputstream into the specified byte array,
     * starting at the given offset.
     *
     * <p> This method implements the general contract of the corresponding
     * <code>{@link InputStream#read(byte[], int, int) read}</code> method of
     * the <code>{@link InputStream}</code> class.  As an additional
     * convenience, it attempts to read as many bytes as possible by repeatedly
     * invoking the <code>read</code> method of the underlying stream.  This
     * iterated <code>read</code> continues until one of the following
     * conditions becomes true: <ul>
     *
     *   <li> The specified number of bytes have been read,
     *
     *   <li> The <code>read</code> method of the underlying stream returns
     *   <code>-1</code>, indicating end-of-file, or
     *
     *   <li> The <code>available</code> method of the underlying stream
     *   returns zero, indicating that further input requests would block.
     *
     * </ul> If the first <code>read</code> on the underlying stream returns
     * <code>-1</code> to indicate end-of-file then this method returns
     * <code>-1</code>.  Otherwise this method returns the number of bytes
     * actually read.
     *
     * @param      b     destination buffer.
     * @param      off   offset at which to start storing bytes.
     * @param      len   maximum number of bytes to read.
     * @return     the number of bytes read, or <code>-1</code> if the end of
     *             the stream has been reached.
     * @exception  IOException  if this buffered stream has been closed by
     *                          invoking its {@link #close()} method,
     *                          or an I/O error occurs.
     */
    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw streamClosedException();
        }
        // A zero-length request returns 0 without checking or reading the underlying stream.
        if (len == 0) {
            return 0;
        }
        final InputStream localIn = in; // 'in' could be invalidated by close()
        if (localIn == null) {
            throw streamClosedException();
        }

        int required = 0;
        /* Try to copy from the internal buffer if possible. */
        if (pos < count) {
            /* a) enough data is in buffer, so just copy from it */
            if (count - pos >= len) {
                System.arraycopy(localBuf, pos, b, off, len);
                pos += len;
                return len;
            }
            /* b) some data is in buffer, which is copied */
            required = count - pos;
            System.arraycopy(localBuf, pos, b, off, required);
            pos = count;
            /* stop here if reading more would block */
            if (localIn.available() == 0) {
                return required;
            }

            off += required;
            required = len - required;
        } else {
            required = len;
        }

        /*
         * The buffer is empty and more data is required. Large reads without a mark go straight to the
         * underlying stream; otherwise the buffer is refilled and copied from.
         */
        for (;;) {
            int moreRequired = 0;
            // While a mark is set, all bytes pass through the buffer so reset() can replay them.
            // Without a mark, requests at least as large as the buffer go straight to the
            // underlying stream.
            if (markPos != -1 || required < localBuf.length) {
                moreRequired = fillBuffer(localIn, localBuf);
                if (moreRequired == -1) {
                    // Returns the count already copied, or -1 if nothing was. Example: len 10 with
                    // 4 still required returns 6.
                    return required != len ? len - required : -1;
                }
                // As in read(), fillBuffer may have swapped or cleared buf.
                if (localBuf != buf) {
                    localBuf = buf;
                    if (localBuf == null) {
                        throw streamClosedException();
                    }
                }
                int savedCount = count, newPos = pos;
                // Copies the smaller of the bytes just buffered and the bytes still required.
                if (savedCount - newPos >= required) {
                    moreRequired = required;
                } else {
                    moreRequired = savedCount - newPos;
                }
                System.arraycopy(localBuf, newPos, b, off, moreRequired);
                pos += moreRequired;
            } else {
                // read directly from the underlying stream into the caller's array
                moreRequired = localIn.read(b, off, required);
                if (moreRequired == -1) {
                    return required != len ? len - required : -1;
                }
            }

            required -= moreRequired;
            if (required == 0) {
                break;
            }
            /* stop if reading more from the underlying stream would block */
            if (localIn.available() == 0) {
                break;
            }
            off += moreRequired;
        }
        return (len - required);
    }

    /**
     * See the general contract of the <code>reset</code>
     * method of <code>InputStream</code>.
     * <p>
     * If <code>markpos</code> is <code>-1</code>
     * (no mark has been set or the mark has been
     * invalidated), an <code>IOException</code>
     * is thrown. Otherwise, <code>pos</code> is
     * set equal to <code>markpos</code>.
     *
     * @exception  IOException  if this stream has been closed
     *                           or the mark has been invalidated.
     */
    @Override
    public synchronized void reset() throws IOException {
        // A closed stream is reported before an invalid mark.
        if (buf == null) {
            throw new IOException("Stream is closed");
        }
        // InvalidMarkException lets callers tell a missing or expired mark apart from a closed
        // stream, since both are IOExceptions.
        if (-1 == markPos) {
            throw new InvalidMarkException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    /**
     * See the general contract of the <code>skip</code>
     * method of <code>InputStream</code>.
     *
     * @exception  IOException  if this stream has been closed,
     *                          or if an I/O error occurs.
     */
    @Override
    public synchronized long skip(long amount) throws IOException {
        // Zero or negative amounts skip nothing, even on a closed stream.
        if (amount < 1) {
            return 0;
        }
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw streamClosedException();
        }
        final InputStream localIn = in; // 'in' could be invalidated by close()
        if (localIn == null) {
            throw streamClosedException();
        }

        int localCount = count;
        int localPos = pos;
        if (localCount - localPos >= amount) {
            // The cast cannot overflow, because the result is at most count.
            pos = (int) (localPos + amount);
            return amount;
        }

        long read = localCount - localPos;
        pos = localCount;

        // Without a mark, or when the skip exceeds the mark limit, the underlying stream skips
        // directly. The mark is dropped only if bytes were actually skipped.
        if (markPos == -1 || amount > markLimit) {
            long skipped = localIn.skip(amount - read);
            if (skipped > 0) {
                markPos = -1;
            }
            return read + skipped;
        }

        // The mark must survive, so the remaining bytes are read into the buffer instead of
        // skipped. At most one refill is attempted.
        if (fillBuffer(localIn, localBuf) == -1) {
            return read;
        }
        localCount = count;
        localPos = pos;
        if (localCount - localPos >= amount - read) {
            pos = (int) (localPos + amount - read);
            return amount;
        }
        // Couldn't get all the bytes, skip what we read
        read += (localCount - localPos);
        pos = localCount;
        return read;
    }

    /**
     * Declared to return an exception so callers can write throw streamClosedException(), but it
     * always throws itself.
     */
    private static IOException streamClosedException() throws IOException {
        throw new IOException("BufferedInputStream is closed");
    }

    /**
     * Thrown by reset() when no valid mark exists.
     */
    static class InvalidMarkException extends IOException {
        InvalidMarkException(String detailMessage) {
            super(detailMessage);
        }
    }
}
