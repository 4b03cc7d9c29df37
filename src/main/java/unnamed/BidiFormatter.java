/*
 * Wraps text so that its direction does not disturb surrounding text of the opposite direction. A
 * formatter is fixed to a left-to-right or right-to-left context. It estimates the text's
 * direction with a heuristic and encloses mismatched text in Unicode embedding and pop characters.
 * It also adds LRM or RLM marks where the text's first or last strong character could bleed into
 * its neighbours. The nested estimator scans characters forward or backward, tracking explicit
 * embedding levels, to find the entry and exit direction. Builder hands back one of two shared
 * default instances when flags and heuristic are the defaults.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Default heuristic: the first strong character decides, falling back to left-to-right when
     * none is found.
     */
    static final TextDirectionHeuristicCompat DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    private static final String LRM_STRING = Character.toString('\u200e');
    private static final String RLM_STRING = Character.toString('\u200f');
    /**
     * One shared default instance per context direction; Builder.build returns these instead of
     * allocating.
     */
    static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    private final boolean isRtlContext;
    /**
     * Bit 0x2 enables the leading mark in wrap; the default value 2 sets only that bit.
     */
    private final int flags;
    private final TextDirectionHeuristicCompat textDirectionHeuristic;

    private static class DirectionalityEstimator {
        /**
         * Directionality of every char below 1792, filled once by the static block so common
         * characters skip the Character.getDirectionality call.
         */
        private static final byte[] directionCache = new byte[1792];
        /**
         * Scan position: the next char to read going forward, or one past the next char going
         * backward.
         */
        private int index;
        /**
         * Most recently read char; the skip methods overwrite it when they restore index.
         */
        private char lastChar;
        private final CharSequence text;
        /**
         * When set, tags and entities are treated as single whitespace units instead of being
         * classified char by char.
         */
        private final boolean isHtml;
        private final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                directionCache[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence paramCharSequence, boolean paramBoolean) {
            this.text = paramCharSequence;
            this.isHtml = paramBoolean;
            this.length = paramCharSequence.length();
        }

        // Returns 12 (whitespace) when a closing '>' is found, otherwise restores the position and returns 13 (other neutral).
        private byte skipTagForward() {
            // Saves the position just after '<' so an unterminated tag can be undone and the '<'
            // counted as a lone neutral.
            int i = this.index;
            while (this.index < this.length) {
                int j = this.index;
                CharSequence localCharSequence = this.text;
                this.index = (1 + j);
                char c = localCharSequence.charAt(j);
                this.lastChar = c;
                if (c == '>') {
                    return 12;
                }
                // A '>' inside a quoted value does not end the tag, because the inner loop
                // consumes up to the matching quote first.
                if ((c == '"') || (c == '\'')) {
                    // skip a quoted attribute value
                    while (this.index < this.length) {
                        int k = this.index;
                        CharSequence localCharSequence2 = this.text;
                        this.index = (k + 1);
                        char c2 = localCharSequence2.charAt(k);
                        this.lastChar = c2;
                        if (c2 == c)
                            break;
                    }
                }
            }
            this.index = i;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Uses the table below 1792 and the library call otherwise; the byte values are the
         * Character.DIRECTIONALITY_* constants.
         */
        private static byte getCharDirectionality(char c) {
            if (c < 1792)
                return directionCache[c];
            else
                return Character.getDirectionality(c);
        }

        /**
         * Called after a ';' was read going backward: scans back for '&' and reports the entity as
         * whitespace (12); reaching another ';' or the start means no entity, so the position is
         * restored and ';' is reported as other neutral (13).
         */
        private byte skipEntityBackward() {
            int i = this.index;
            while (this.index > 0) {
                CharSequence localCharSequence = this.text;
                int j = -1 + this.index;
                this.index = j;
                char c = localCharSequence.charAt(j);
                this.lastChar = c;
                if (c == '&') {
                    return 12;
                }
                if (c == ';')
                    break;
            }
            this.index = i;
            this.lastChar = ';';
            return 13;
        }

        /**
         * Called after '&': consumes through the next ';' or to the end of text and reports
         * whitespace (12) in both cases, so an unterminated '&' swallows the rest of the text.
         */
        private byte skipEntityForward() {
            int i;
            char c;
            do {
                i = this.index;
                if (i < this.length) {
                    CharSequence localCharSequence = this.text;
                    this.index = (i + 1);
                    c = localCharSequence.charAt(i);
                    this.lastChar = c;
                } else {
                    return 12;
                }
            } while (c != ';');
            return 12;
        }

        /**
         * Backward twin of skipTagForward, called after '>': looks for the opening '<', skipping
         * quoted values; a '>' or the start of text reached first means no tag, so it restores the
         * position and reports 13.
         */
        private byte skipTagBackward() {
            int i = this.index;
            while (this.index > 0) {
                CharSequence localCharSequence1 = this.text;
                int j = -1 + this.index;
                this.index = j;
                char c = localCharSequence1.charAt(j);
                this.lastChar = c;
                if (c == '<') {
                    return 12;
                }
                if (c == '>') {
                    break;
                }
                if ((c == '"') || (c == '\'')) {
                    // skip a quoted attribute value
                    while (this.index > 0) {
                        CharSequence localCharSequence2 = this.text;
                        int n = -1 + this.index;
                        this.index = n;
                        char c2 = localCharSequence2.charAt(n);
                        this.lastChar = c2;
                        if (c2 == c)
                            break;
                    }
                }
            }
            this.index = i;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Precondition: index > 0. A low surrogate is read with codePointBefore, so a valid pair
         * moves index back by 2 and bypasses both the cache and HTML handling.
         */
        byte getPreviousDirectionality() {
            int i;
            char c = this.text.charAt(this.index - 1);
            this.lastChar = c;
            if (Character.isLowSurrogate(c)) {
                i = Character.codePointBefore(this.text, this.index);
                this.index = (-Character.charCount(i) + this.index);
                return Character.getDirectionality(i);
            }
            this.index = (-1 + this.index);
            byte direction = getCharDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '>')
                    direction = skipTagBackward();
                else if (this.lastChar == ';')
                    direction = skipEntityBackward();
            }
            return direction;
        }

        /**
         * Precondition: index < length. Forward counterpart of getPreviousDirectionality, starting
         * a surrogate pair from its high half.
         */
        byte getNextDirectionality() {
            int i;
            char c = this.text.charAt(this.index);
            this.lastChar = c;
            if (Character.isHighSurrogate(c)) {
                i = Character.codePointAt(this.text, this.index);
                this.index = (Character.charCount(i) + this.index);
                return Character.getDirectionality(i);
            }
            this.index = (1 + this.index);
            byte direction = getCharDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '<')
                    direction = skipTagForward();
                else if (this.lastChar == '&')
                    direction = skipEntityForward();
            }
            return direction;
        }

        // Returns -1 for a left-to-right start, 1 for right-to-left, 0 if unknown.
        int getEntryDir() {
            // i is the current embedding depth, j the depth where the first non-neutral content
            // was found (0 while none), and k the direction of the latest embedding or override
            // initiator, reset to 0 by a pop.
            int i = 0;
            int j = 0;
            int k = 0;
            this.index = 0;
            while ((this.index < this.length) && (j == 0)) {
                switch (getNextDirectionality()) {
                // Codes 0, 1 and 2 are strong left-to-right, right-to-left and Arabic
                // right-to-left; at depth 0 the first such character decides at once.
                case 0:
                    if (i == 0)
                        return -1;
                    j = i;
                    break;
                case 1:
                case 2:
                    if (i == 0)
                        return 1;
                    j = i;
                    break;
                // Boundary neutrals (9) change no state.
                case 9:
                    break;
                // 14/15 are LRE/LRO, 16/17 are RLE/RLO and 18 is PDF; they move the depth and
                // record the latest direction.
                case 14:
                case 15:
                    ++i;
                    k = -1;
                    break;
                case 16:
                case 17:
                    ++i;
                    k = 1;
                    break;
                case 18:
                    i--;
                    k = 0;
                    break;
                // Any other class at depth 0 leaves j at 0, so scanning continues; inside an
                // embedding it fixes j and ends the loop.
                default:
                    j = i;
                    break;
                }
            }
            // Nothing qualifying was found; for "123" each digit reaches the default branch at
            // depth 0, so the result is 0.
            if (j == 0)
                return 0;
            // Example: RLE then 'a' gives i=1, k=1, then 'a' sets j=1, so the embedding's
            // direction 1 is returned.
            if (k != 0)
                return k;
            // A pop preceded the content, so k no longer names the enclosing initiator; scanning
            // back, pops raise and initiators lower the depth until the initiator at depth j
            // decides.
            while (this.index > 0) {
                switch (getPreviousDirectionality()) {
                case 14:
                case 15:
                    if (j == i)
                        return -1;
                    i--;
                    break;
                case 16:
                case 17:
                    if (j == i)
                        return 1;
                    i--;
                    break;
                case 18:
                    i++;
                    break;
                default:
                    break;
                }
            }
            return 0;
        }

        // Returns -1 for a left-to-right end, 1 for right-to-left, 0 if unknown.
        int getExitDir() {
            // Scans backward from the end: i is the depth, raised by pops because they are met
            // before their initiators, and j records the depth of the last non-neutral content (0
            // while none).
            this.index = this.length;
            int i = 0;
            int j = 0;
            while (this.index > 0) {
                switch (getPreviousDirectionality()) {
                case 0:
                    // A strong character at depth 0 is the last one in the text, so it decides
                    // immediately.
                    if (i == 0)
                        return -1;
                    if (j == 0)
                        j = i;
                    break;
                case 1:
                case 2:
                    if (i == 0)
                        return 1;
                    if (j == 0)
                        j = i;
                    break;
                case 9:
                    break;
                // An initiator at depth j encloses the trailing content. Example: 'x', RLE, 'y',
                // PDF read backwards: PDF makes i=1, 'y' sets j=1, then RLE matches and 1 is
                // returned.
                case 14:
                case 15:
                    if (j == i)
                        return -1;
                    i--;
                    break;
                case 16:
                case 17:
                    if (j == i)
                        return 1;
                    i--;
                    break;
                case 18:
                    i++;
                    break;
                default:
                    if (j == 0)
                        j = i;
                    break;
                }
            }
            return 0;
        }
    }

    public static final class Builder {
        private boolean isRtlContext;
        private int flags;
        private TextDirectionHeuristicCompat textDirectionHeuristic;

        /**
         * Context direction comes from the default locale's layout direction at the time the
         * builder is created.
         */
        public Builder()
        {
            initialize(isRtlLocale(Locale.getDefault()));
        }

        private static BidiFormatter getStaticInstance(boolean rtlContext)
        {
            if (rtlContext) {
                return BidiFormatter.DEFAULT_RTL_INSTANCE;
            }
            return BidiFormatter.DEFAULT_LTR_INSTANCE;
        }

        private void initialize(boolean isRtlContext)
        {
            this.isRtlContext = isRtlContext;
            this.textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = 2;
        }

        public BidiFormatter build()
        {
            // Unchanged defaults reuse a shared instance, so repeated builds allocate nothing.
            if ((this.flags == 2) && (this.textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC)) {
                return getStaticInstance(this.isRtlContext);
            }
            return new BidiFormatter(this.isRtlContext, this.flags, this.textDirectionHeuristic);
        }
    }

    BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    private static int getEntryDirectionality(CharSequence str) {
        // Always scans as plain text, with HTML handling off.
        return new DirectionalityEstimator(str, false).getEntryDir();
    }

    private static int getExitDirectionality(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDir();
    }

    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    /**
     * In a left-to-right context returns LRM when the text is right-to-left overall or ends
     * right-to-left; in a right-to-left context returns RLM when it is left-to-right overall or
     * ends left-to-right; otherwise empty.
     */
    private String getTrailingMark(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        String result = "";

        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if ((!this.isRtlContext) && ((isRtl) || (getExitDirectionality(str) == 1))) {
            result = LRM_STRING;
        } else if ((this.isRtlContext) && ((!isRtl) || (getExitDirectionality(str) == -1))) {
            result = RLM_STRING;
        }

        return result;
    }

    static boolean isRtlLocale(Locale locale) {
        // 1 is the right-to-left layout direction returned by TextUtilsCompat.
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    /**
     * Same rule as getTrailingMark, judged by the text's entry direction instead of its exit
     * direction.
     */
    private String getLeadingMark(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        String result = "";

        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if ((!this.isRtlContext) && ((isRtl) || (getEntryDirectionality(str) == 1))) {
            result = LRM_STRING;
        } else if ((this.isRtlContext) && ((!isRtl) || (getEntryDirectionality(str) == -1))) {
            result = RLM_STRING;
        }

        return result;
    }

    public CharSequence wrap(CharSequence paramCharSequence,
                             TextDirectionHeuristicCompat paramTextDirectionHeuristic,
                             boolean paramBoolean) {
        CharSequence result = null;

        // Null input returns null. Example in a left-to-right context with the default heuristic:
        // for "abc" isRtl is false and both scan directions are -1, so no mark or embedding is
        // added and the result reads "abc".
        if (paramCharSequence != null) {
            boolean isRtl = paramTextDirectionHeuristic.isRtl(paramCharSequence, 0, paramCharSequence.length());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The mark helpers get the fixed LTR or RTL heuristic matching isRtl, so their own
            // isRtl check agrees with this result.
            if ((isStereoReset()) && (paramBoolean)) {
                TextDirectionHeuristicCompat dir;
                if (isRtl)
                    dir = TextDirectionHeuristicsCompat.RTL;
                else
                    dir = TextDirectionHeuristicsCompat.LTR;

                result = getLeadingMark(paramCharSequence, dir);
                builder.append(result);
            }

            // Text whose direction differs from the context is enclosed in RLE or LRE and closed
            // with PDF, forming its own embedding level.
            if (isRtl != this.isRtlContext) {
                if (isRtl) {
                    builder.append('\u202b');
                } else {
                    builder.append('\u202a');
                }
                builder.append(paramCharSequence);
                builder.append('\u202c');
            } else {
                builder.append(paramCharSequence);
            }

            // The trailing mark depends only on the boolean argument, not on the flag bit.
            if (paramBoolean) {
                result = getTrailingMark(paramCharSequence,
                        isRtl ?
                                TextDirectionHeuristicsCompat.RTL :
                                TextDirectionHeuristicsCompat.LTR);
                builder.append(result);
            }

            // The builder itself is returned, so callers receive a SpannableStringBuilder typed as
            // CharSequence.
            result = builder;
        }

        return result;
    }

    public boolean isStereoReset() {
        return (this.flags & 0x2) != 0;
    }

    public CharSequence wrapDefault(CharSequence sequence) {
        return wrap(sequence, this.textDirectionHeuristic, true);
    }

    public String wrapStringDefault(String unicodeText) {
        return wrapString(unicodeText, this.textDirectionHeuristic, true);
    }

    /**
     * Null input yields null; otherwise the wrapped result is flattened to a String, which drops
     * any spans.
     */
    public String wrapString(String str, TextDirectionHeuristicCompat heuristic, boolean isolate) {
        String result = null;

        if (str != null) {
            result = wrap(str, heuristic, isolate).toString();
        }

        return result;
    }
}
