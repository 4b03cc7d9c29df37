package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * This class provides a skeletal implementation of the {@code Iterator} interface, to make this
 * interface easier to implement for certain types of data sources.
 *
 * <p>{@code Iterator} requires its implementations to support querying the end-of-data status
 * without changing the iterator's state, using the {@link #hasNext} method. But many data sources,
 * such as {@link java.io.Reader#read()}, do not expose this information; the only way to discover
 * whether there is more data is to request it. (Such iterators are sometimes called <i>pull</i>
 * iterators.) In such cases, it is common to use a two-phase iterator which buffers the next
 * element so that <i>hasNext</i> and <i>next</i> can be implemented properly:
 *
 * <pre>{@code
 * class ReaderIterator extends AbstractIterator<String> {
 *   private final Reader reader;
 *
 *   public ReaderIterator(Reader reader) {
 *     this.reader = checkNotNull(reader);
 *   }
 *
 *   protected String computeNext() {
 *     String nextOrNull = reader.readLine();
 *     if (nextOrNull == null) {
 *       return endOfData();
 *     }
 *     return nextOrNull;
 *   }
 * }
 * }</pre>
 */
abstract class AbstractIterator<T> implements Iterator<T> {
    @CheckForNull
    private T next;
    /**
     * States: 1 means an element is buffered, 2 means nothing is buffered, 3 means end of data,
     * and 4 means computeNext is running. Starting at 2 makes the first hasNext compute.
     */
    private int state = 2;

    @CheckForNull
    protected abstract T computeNext();

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = state;
        // Calling hasNext or next from inside computeNext is rejected. The same happens after
        // computeNext throws, since the state then stays at 4.
        if (i == 4) {
            throw new IllegalStateException();
        }
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return true;
        }
        // Computes only when nothing is buffered. Once the state is 3, computeNext is never called
        // again.
        if (i2 != 2) {
            state = 4;
            next = computeNext();
            if (state != 3) {
                state = 1;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Iterator
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the buffer makes the next hasNext compute a fresh element, and the iterator
        // keeps no reference to the returned one.
        state = 2;
        T t = next;
        next = null;
        return t;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected AbstractIterator() {
    }

    /**
     * Call from computeNext and return its result; state 3 tells hasNext that the null is not an
     * element.
     */
    @CheckForNull
    protected final T endOfData() {
        state = 3;
        return null;
    }
}
