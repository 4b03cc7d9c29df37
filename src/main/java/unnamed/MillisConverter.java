package unnamed;

/**
 * Converts milliseconds to whole seconds, truncating toward zero, e.g. 1999 gives 1.
 */
public final class MillisConverter {
    public static int toSeconds(int millis) {
        // -1 marks an unset value and is passed through unchanged
        if (millis == -1) return -1;
        return millis / 1000;
    }
}
