/*
 * Checked exception that can carry an ErrorDetail; only the ErrorDetail constructor sets it, all
 * others leave it null.
 */
package unnamed;

public class CryptoException extends Exception {
    public final ErrorDetail detail;

    public CryptoException() {
        this.detail = null;
    }

    public CryptoException(ErrorDetail detail) {
        this.detail = detail;
    }

    public CryptoException(String str) {
        super(str);
        this.detail = null;
    }

    public CryptoException(Throwable th) {
        super(th);
        this.detail = null;
    }
}
