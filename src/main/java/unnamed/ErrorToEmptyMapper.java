/*
 * Maps any Exception input to the empty string through one shared instance; input that is not an
 * Exception fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

final class ErrorToEmptyMapper implements Function {
   static final Function instance = new ErrorToEmptyMapper();

   @Override
   public final Object apply(Object input) {
      Exception error = (Exception) input;
      return "";
   }

   private ErrorToEmptyMapper() {
   }
}
