package unnamed;

/**
 * Checked exception that can act as a wrapper around another throwable.
 */
public final class WrappedException extends Exception {

    /**
     * No message and no cause; getCause() returns null.
     */
    public WrappedException() {
    }

    /**
     * The message is taken from cause.toString() when cause is non-null.
     */
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
