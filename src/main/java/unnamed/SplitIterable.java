/*
 * Lazy Iterable over the pieces a Splitter cuts from a sequence. Each iterator call starts a new
 * split, so the pieces are recomputed on every pass. toString walks one such pass and renders the
 * pieces in brackets, separated by commas.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

final class SplitIterable implements Iterable<String> {

    final Splitter splitter;

    final CharSequence sequence;

    public Iterator<String> iterator() {
        return splitter.splittingIterator(sequence);
    }

    SplitIterable(final Splitter splitter, final CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append('[');
        Iterator<String> iterator = iterator();
        try {
            if(iterator.hasNext()) {
                // The first piece is appended without a leading separator; the loop then adds ", "
                // before each later piece.
                stringbuilder.append(StringHelper.join(iterator.next(), ", "));
                for(; iterator.hasNext(); stringbuilder.append(StringHelper.join(iterator.next(), ", ")))
                    stringbuilder.append((CharSequence) ", ");

            }
        } catch(IOException ioexception) {
            // The checked IOException from StringHelper.join is rethrown unchecked, so toString
            // keeps its plain signature.
            throw new AssertionError(ioexception);
        }
        return stringbuilder.append(']').toString();
    }
}
