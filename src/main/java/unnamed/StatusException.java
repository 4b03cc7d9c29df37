/*
 * Passes a status code and message straight to Status2, adding nothing else.
 */
package unnamed;

public class StatusException extends Status2 {
    public StatusException(int status, String message) {
        super(status, message);
    }
}
