package unnamed;

/** A subclass of an {@link Exception} that has an associated error code. */
public final class CodedException extends Exception {
    /**
     * Error code kept alongside the message or cause, read back through getCode.
     */
    private final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
