/*
 * Declares a checked exception built from ParseArgs, with or without a cause; the args are not
 * kept.
 */
package unnamed;

public final class ParseException extends Exception {
    public ParseException(ParseArgs args) {
    }

    public ParseException(ParseArgs args, Throwable cause) {
        super(cause);
    }
}
