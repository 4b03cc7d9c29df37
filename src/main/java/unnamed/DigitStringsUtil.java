package unnamed;

import android.icu.text.DecimalFormatSymbols;

/**
 * Reads the digit strings of a {@link DecimalFormatSymbols}.
 */
public final class DigitStringsUtil {
    /**
     * Returns the ten digit strings, from zero to nine, of these symbols.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
        return dfs.getDigitStrings();
    }
}
