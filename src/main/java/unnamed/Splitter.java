package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * An object that divides character sequences into substrings.
 */
public final class Splitter {
    private final SplitStrategy strategy;
    private final boolean omitEmptyStrings;
    private final CharMatcher trimmer;
    private final int limit;

    /**
     * Defaults: keep empty pieces, trim nothing, no limit on the number of pieces.
     */
    private Splitter(SplitStrategy skipNulls) {
        this(skipNulls, false, CharMatcher.none(), Integer.MAX_VALUE);
    }

    /**
     * Returns a splitter that uses the given single-character separator. For
     * example, {@code Splitter.onChar(',').splitToList("foo,,bar")} returns a list
     * containing {@code ["foo", "", "bar"]}.
     * 
     * @param separator the character to recognize as a separator
     * @return a splitter, with default settings, that recognizes that separator
     */
    public static Splitter onChar(char separator) {
        return onCharMatcher(CharMatcher.is(separator));
    }

    /**
     * Returns a splitter that considers any single character matched by the
     * given {@link CharMatcher} to be a separator.
     * 
     * @param separatorMatcher a {@link CharMatcher} that determines whether a
     *        character is a separator
     * @return a splitter, with default settings, that uses this matcher
     */
    public static Splitter onCharMatcher(CharMatcher separatorMatcher) {
        Preconditions.checkNotNull(separatorMatcher);
        return new Splitter(new SplitStrategy() {
            @Override
            public SplittingIterator iterator(
                    Splitter splitter, final CharSequence toSplit) {
                return new SplittingIterator(splitter, toSplit) {
                    @Override
                    int separatorStart(int start) {
                        return separatorMatcher.indexIn(toSplit, start);
                    }

                    @Override
                    int separatorEnd(int separatorPosition) {
                        // Separators are always one character long, so the next piece starts right
                        // after it.
                        return separatorPosition + 1;
                    }
                };
            }
        });
    }

    /**
     * Returns a splitting iterator
     */
    Iterator<String> splittingIterator(CharSequence sequence) {
        return strategy.iterator(this, sequence);
    }

    /**
     * Splits {@code sequence} into string components and returns them as an
     * unmodifiable list.
     * 
     * @param sequence the sequence of characters to split
     * @return the unmodifiable list of segments split from the parameter.
     */
    public List<String> splitToList(CharSequence sequence) {
        // The input may be empty, which gives one empty string, [""]. "a," gives ["a", ""].
        Preconditions.checkNotNull(sequence);
        Iterator<String> iterator = splittingIterator(sequence);
        List<String> result = new ArrayList<String>();

        while (iterator.hasNext()) {
            result.add(iterator.next());
        }

        // The result cannot be modified; add or set throws.
        return Collections.unmodifiableList(result);
    }

    private Splitter(SplitStrategy strategy, boolean omitEmptyStrings,
            CharMatcher trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    private abstract static class SplittingIterator
            extends AbstractIterator<String> {
        final CharSequence sequence;
        final CharMatcher trimmer;
        final boolean omitEmpty;
        int offset = 0;
        int limit;

        protected SplittingIterator(Splitter splitter, CharSequence sequence) {
            this.trimmer = splitter.trimmer;
            this.omitEmpty = splitter.omitEmptyStrings;
            this.limit = splitter.limit;
            this.sequence = sequence;
        }

        @Override
        @CheckForNull
        protected String computeNext() {
            // Start of the piece being built; offset runs ahead to the next separator.
            int start = offset;
            while (offset != -1) {
                int end;
                int separatorPosition = separatorStart(offset);
                // With no separator left, the piece runs to the end of the input. An offset of -1
                // stops the next call.
                if (separatorPosition == -1) {
                    end = sequence.length();
                    offset = -1;
                } else {
                    end = separatorPosition;
                    offset = separatorEnd(separatorPosition);
                }
                if (offset == start) {
                    // Empty separator match: move the offset on but keep the start.
                    offset++;
                    if (offset > sequence.length()) {
                        offset = -1;
                    }
                    continue;
                }

                // Trimming happens before the empty check, so a piece made only of trimmed
                // characters counts as empty.
                while (start < end && trimmer.matches(sequence.charAt(start))) {
                    start++;
                }
                while (end > start
                        && trimmer.matches(sequence.charAt(end - 1))) {
                    end--;
                }

                // A skipped empty piece does not count against the limit. If offset is already -1,
                // the loop exits and iteration ends.
                if (omitEmpty && start == end) {
                    start = offset;
                    continue;
                }

                // This is the last piece allowed: it takes the rest of the input, separators
                // included, and only its tail is trimmed again. Limit 2 on "a,b,c" gives ["a",
                // "b,c"].
                if (limit == 1) {
                    end = sequence.length();
                    offset = -1;
                    while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    limit--;
                }

                return sequence.subSequence(start, end).toString();
            }
            // Tells AbstractIterator that no further elements exist.
            return endOfData();
        }

        /**
         * Index of the next separator at or after start, or -1 if there is none.
         */
        abstract int separatorStart(int start);

        /**
         * Index just past the separator, where the next piece begins.
         */
        abstract int separatorEnd(int separatorPosition);
    }

    private interface SplitStrategy {
        Iterator<String> iterator(
                Splitter splitter, CharSequence toSplit);
    }
}
