package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TextHelper {

	/**
	 * Hashes the UTF-8 bytes of the given string.
	 *
	 * @param input the input string as Java string, to generate the hash out of
	 * @return the hash (may be negative)
	 */
	public static int hashUtf8(String input) {
		byte[] data;
		try {
			// UTF-8 is named explicitly so the hash does not depend on the platform default
			// charset.
			data = input.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Fall back to the default encoding
			data = input.getBytes();
		}
		return HashUtil.hash(data, 0, data.length, 0);
	}

    /**
     * Split text into words. Letters, digits and combining marks are kept together; CJK, Hangul
     * and kana characters each become a word of their own; anything else ends a word.
     *
     * @param input text to split in words
     * @param keepApostrophes Whether apostrophes should be kept as part of the words.
     * @return an array of words. If no words are found in the input, returns empty array,
     *         and returns null if no input was provided.
     */
    public static String[] splitWords(String input, boolean keepApostrophes) {
        if (input == null) {
            return null;
        }

        ArrayList<String> result = new ArrayList<>();
        char[] inputChars = input.toCharArray();

        int inputLength = input.length();
        int beginWord = 0;
        boolean inWord = false;
        int i = 0;
        for (; i < inputLength; ) {
            // Works on code points rather than chars, so a surrogate pair is read as one character
            // and i advances by charCount.
            int codePoint = Character.codePointAt(inputChars, i);
            int charCount = Character.charCount(codePoint);

            if (Character.isLetter(codePoint)) {
                Character.UnicodeBlock codePointBlock = Character.UnicodeBlock.of(codePoint);
                if  (codePointBlock == Character.UnicodeBlock.BOPOMOFO
                    || codePointBlock == Character.UnicodeBlock.BOPOMOFO_EXTENDED
                    || codePointBlock == Character.UnicodeBlock.CJK_COMPATIBILITY
                    || codePointBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || codePointBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                    || codePointBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || codePointBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || codePointBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || codePointBlock == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                    || codePointBlock == Character.UnicodeBlock.HANGUL_JAMO
                    || codePointBlock == Character.UnicodeBlock.HANGUL_SYLLABLES
                    || codePointBlock == Character.UnicodeBlock.HIRAGANA
                    || codePointBlock == Character.UnicodeBlock.KATAKANA
                    || codePointBlock == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
                    || (codePoint >= 0xFF66 && codePoint <= 0xFF9D)
                    || (codePoint >= 0xFFA1 && codePoint <= 0xFFDC)) {

                    // A pending word ends before the ideograph, so "ab中" yields "ab" and then "中".
                    if (inWord) {
                        result.add(new String(inputChars, beginWord, i - beginWord));
                    }
                    // Each such character is a word of its own; charCount keeps a surrogate pair
                    // intact.
                    result.add(new String(inputChars, i, charCount));
                    inWord = false;

                } else {
                    if (!inWord) {
                        beginWord = i;
                    }
                    inWord = true;
                }
            } else if (Character.isLetterOrDigit(codePoint)
                || Character.getType(codePoint) == Character.NON_SPACING_MARK
                || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                // Digits and combining marks start or continue a word, so an accent stays with its
                // base letter.
                if (!inWord) {
                    beginWord = i;
                }
                inWord = true;
            } else if (keepApostrophes
                    && Character.charCount(codePoint) == 1
                    && Character.toChars(codePoint)[0] == '\'') {
                // With keepApostrophes, "don't" stays one word; without it, it splits into "don"
                // and "t".
                if (!inWord) {
                    beginWord = i;
                }
                inWord = true;
            } else {
                // Spaces, punctuation and other characters close the current word; a run of
                // separators adds nothing.
                if (inWord) {
                    inWord = false;
                    result.add(new String(inputChars, beginWord, i - beginWord));
                }
            }
            i += charCount;
        }
        // Flush a word that runs to the end of the input.
        if (inWord) {
            result.add(new String(inputChars, beginWord, i - beginWord));
        }
        // Empty input, or input with only separators, gives an empty array, not null.
        return result.toArray(new String[result.size()]);
    }
}
