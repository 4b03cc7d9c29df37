/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package unnamed;

public class ProcessingException extends RuntimeException {

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
