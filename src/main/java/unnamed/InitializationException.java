/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

final class InitializationException extends Exception { public InitializationException(String message) { super(message); } }
