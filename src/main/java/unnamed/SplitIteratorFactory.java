/*
 * Builds a new SplitIterator for each split call from this factory, the TextSplitter and the text.
 */
package unnamed;

import java.util.Iterator;

final class SplitIteratorFactory implements SplitStrategy{
    final CharFilter splitter;

    @Override
    public final Iterator split(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }

    SplitIteratorFactory(CharFilter splitter) {
        this.splitter = splitter;
    }
}
