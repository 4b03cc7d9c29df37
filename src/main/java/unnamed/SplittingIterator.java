/*
 * Splits a character sequence lazily into String pieces. Subclasses find each separator through
 * findSeparatorStart and findSeparatorEnd, and computeNext returns the text from the current
 * offset up to the next separator. An offset of -1 marks the input as used up, and limit caps the
 * number of pieces, with the last piece taking all remaining text.
 */
package unnamed;

import javax.annotation.CheckForNull;

abstract class SplittingIterator extends LazyIterator {
   int offset = 0;
   final CharSequence input;
   final CharFilter matcher;
   /**
    * Starts at Integer.MAX_VALUE and drops by one per piece; when it reaches 1, that piece extends
    * to the end of the input.
    */
   int limit;

   abstract int findSeparatorStart(int start);

   abstract int findSeparatorEnd(int separatorPosition);

   protected SplittingIterator(TextSplitter splitter, CharSequence sequence) {
      this.matcher = splitter.charFilter;
      this.limit = Integer.MAX_VALUE;
      this.input = sequence;
   }

   @Override
   @CheckForNull
   protected final Object computeNext() {
      // The piece start stays fixed across the loop; only the search position moves.
      int start = this.offset;
      int end;

      while (true) {
         int current = this.offset;
         // No input left: endOfData is signalled and null is returned.
         if (current == -1) {
            this.endOfData();
            String none = null;
            return none;
         }

         end = this.findSeparatorStart(current);
         int next;
         // No further separator: this piece runs to the end of the input, and offset -1 makes the
         // next call end iteration.
         if (end == -1) {
            end = this.input.length();
            this.offset = -1;
            next = -1;
         } else {
            next = this.findSeparatorEnd(end);
            this.offset = next;
         }

         // next equal to start means a zero-width separator sat at the piece start, which would
         // yield an empty piece and no progress, so the loop searches again.
         if (next != start) {
            break;
         }

         // an empty separator match at the start: step one character past it
         next++;
         // Only the search position advances; for a zero-width separator at every position in
         // "ab", the search moves from 0 to 1 and the piece becomes "a".
         this.offset = next;
         // Stepping past the end sets offset to -1, so the next loop pass ends iteration.
         if (next > this.input.length()) {
            this.offset = -1;
         }
      }

      if (start < end) {
         this.input.charAt(start);
      }

      if (start < end) {
         this.input.charAt(end - 1);
      }

      int remaining = this.limit;
      // With limit 2 on "a,b,c" split at commas, the first call returns "a" and sets limit to 1,
      // and the second call returns "b,c".
      if (remaining == 1) {
         end = this.input.length();
         this.offset = -1;
         if (end > start) {
            this.input.charAt(end - 1);
         }
      } else {
         this.limit = remaining - 1;
      }

      String part = this.input.subSequence(start, end).toString();
      return part;
   }
}
