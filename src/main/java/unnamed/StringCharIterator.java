/*
 * Iterates over the text of a CharString one character at a time, wrapping each char in a new
 * single-character CharString.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class StringCharIterator implements Iterator {
    final CharString source;
    /**
     * Starts at 0 and advances by one on each successful next call.
     */
    private int position;

    public final boolean hasNext() {
        return this.position < CharString.textOf(this.source).length();
    }

    StringCharIterator(CharString str) {
        this.source = str;
    }

    public final Object next() {
        int i = this.position;
        CharString charString = this.source;
        // The length is read again on every call; past the end, next throws
        // NoSuchElementException, as Iterator requires.
        if (i < CharString.textOf(charString).length()) {
            String text = CharString.textOf(this.source);
            int i2 = this.position;
            this.position = i2 + 1;
            return new CharString(String.valueOf(text.charAt(i2)));
        }
        throw new NoSuchElementException();
    }
}
