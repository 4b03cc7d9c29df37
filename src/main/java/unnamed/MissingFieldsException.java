/*
 * Unchecked exception carrying a fixed message saying that required fields were missing.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(ConfigHolder2 message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
