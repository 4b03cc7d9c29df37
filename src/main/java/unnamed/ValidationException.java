/*
 * A checked exception that carries only a message, with no cause.
 */
package unnamed;

final class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
