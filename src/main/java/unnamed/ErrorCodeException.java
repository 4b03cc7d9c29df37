/*
 * An IOException subtype built from an integer error code, carrying no message.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {

    public ErrorCodeException(int errorCode) {
    }
}
