package unnamed;

public final class WrappedException extends CodedException {
    /**
     * Adds no behaviour; the cause and code are passed straight to CodedException.
     */
    public WrappedException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
