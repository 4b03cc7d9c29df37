/*
 * Immutable outcome of a certificate check, holding a success flag, an integer code, and an
 * optional message and cause. Static factories build each result: success() returns one shared
 * instance with code 3, and failure() and failureWithCause() use code 1. logResult reads the
 * message of a failed result only when the log tag allows debug output.
 */
package unnamed;

import android.util.Log;

import javax.annotation.Nullable;

class CertificateCheckResult {
   /**
    * Shared success instance, so success() returns the same object on every call.
    */
   private static final CertificateCheckResult SUCCESS = new CertificateCheckResult(true, 3, 1, null, null);
   final boolean success;
   final int code;
   @Nullable
   final String message;
   @Nullable
   final Throwable cause;

   /**
    * Does nothing for successful results, or when the tag is not loggable at level 3 (debug).
    */
   final void logResult() {
      if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
         if (this.cause != null) {
            this.getMessage();
            return;
         }
         this.getMessage();
      }
   }

   private CertificateCheckResult(boolean success, int code, int level, @Nullable String message, @Nullable Throwable cause) {
      this.success = success;
      this.code = code;
      this.message = message;
      this.cause = cause;
   }

   // Ignores its arguments and always builds a plain failure result.
   CertificateCheckResult(boolean success, int code, int level, String message, Throwable cause, ResultHelper helper) {
      this(false, 1, 5, null, null);
   }

   @Deprecated
   static CertificateCheckResult success() {
      return SUCCESS;
   }

   static CertificateCheckResult failure(String message) {
      CertificateCheckResult result = new CertificateCheckResult(false, 1, 5, message, null);
      return result;
   }

   static CertificateCheckResult failureWithCause(String message, Throwable cause) {
      CertificateCheckResult result = new CertificateCheckResult(false, 1, 5, message, cause);
      return result;
   }

   /**
    * Unlike success(), this allocates a new successful result with the caller's code; for example,
    * ofCode(2) gives success=true and code=2.
    */
   static CertificateCheckResult ofCode(int code) {
      return new CertificateCheckResult(true, code, 1, null, null);
   }

   /**
    * Always returns a failure, but with a caller-chosen code and level instead of the fixed 1 and
    * 5 used by failure().
    */
   static CertificateCheckResult of(int code, int level, String message, @Nullable Throwable cause) {
      CertificateCheckResult result = new CertificateCheckResult(false, code, level, message, cause);
      return result;
   }

   @Nullable
   String getMessage() {
      return this.message;
   }
}
