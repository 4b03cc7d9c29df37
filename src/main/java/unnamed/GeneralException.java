/*
 * Checked exception offering the message-only, cause-only and message-plus-cause constructors of
 * Exception.
 */
package unnamed;

public class GeneralException extends Exception {
   public GeneralException(String message) {
      super(message);
   }

   public GeneralException(Throwable cause) {
      super(cause);
   }

   public GeneralException(String message, Throwable cause) {
      super(message, cause);
   }
}
