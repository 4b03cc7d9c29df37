/*
 * Unchecked exception that only wraps a cause, which may be null.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class WrappedException4 extends RuntimeException {
    public WrappedException4(@CheckForNull Throwable cause) {
        super(cause);
    }
}
