/*
 * Wraps a stream so that, after mark(readLimit), reads and skips go at most readLimit bytes past
 * the mark. Once that budget is spent, read returns -1 and skip returns 0, and available never
 * exceeds the budget. reset rewinds and drops the budget. IOExceptions from the wrapped stream
 * pass through unwrapped although no method declares them.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    // Bytes still allowed since the last mark; Integer.MIN_VALUE means no mark is set.
    private int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream stream) {
        super(stream);
    }

    /**
     * Returns -1 when the budget is spent, otherwise the request capped at the budget, e.g. a
     * budget of 10 turns a 64-byte request into 10. With no mark, the request passes unchanged.
     */
    private long clampToLimit(long requested) {
        int limit = this.markLimit;
        if (limit == 0) {
            return -1;
        }
        return (limit == Integer.MIN_VALUE || requested <= ((long) limit)) ? requested : (long) limit;
    }

    /**
     * Subtracts the bytes actually moved; an end-of-stream -1 leaves the budget unchanged.
     */
    private void consumeLimit(long consumed) {
        int limit = this.markLimit;
        if (limit != Integer.MIN_VALUE && consumed != -1) {
            this.markLimit = (int) (((long) limit) - consumed);
        }
    }

    @Override
    public int available() {
        try {
            return this.markLimit == Integer.MIN_VALUE ? super.available() : Math.min(this.markLimit, super.available());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override
    public int read() {
        try {
            if (clampToLimit(1) == -1) {
                return -1;
            }
            int value = super.read();
            consumeLimit(1);
            return value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
            // The cap stays lifted until the next mark.
            this.markLimit = Integer.MIN_VALUE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public long skip(long n) {
        try {
            long clamped = clampToLimit(n);
            if (clamped == -1) {
                return 0;
            }
            long skipped = super.skip(clamped);
            consumeLimit(skipped);
            return skipped;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            // Capping len here keeps a single underlying read within the budget.
            int clampedLen = (int) clampToLimit(len);
            if (clampedLen == -1) {
                return -1;
            }
            int read = super.read(b, off, clampedLen);
            consumeLimit((long) read);
            return read;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions are rethrown as
     * they are; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
