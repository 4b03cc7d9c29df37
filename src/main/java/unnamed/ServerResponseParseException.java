/*
 * Status error with code 1 and a fixed parse-failure message, keeping the given cause.
 */
package unnamed;

public final class ServerResponseParseException extends Status2 {
    public ServerResponseParseException(String message, Throwable cause) {
        super(1, "unable to parse ServerResponse", cause);
    }
}
