/*
 * Exception that only wraps a cause, passing it to WrappedExceptionBase.
 */
package unnamed;

public final class WrappedException3 extends WrappedExceptionBase {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
