/*
 * Concrete cipher on StreamCipherBase. It supplies createState, which builds a StreamCipherState
 * from the given nonce and counter.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class StreamCipher extends StreamCipherBase {
    public StreamCipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    final CipherState createState(byte[] nonce, int counter) throws InvalidKeyException {
        return new StreamCipherState(nonce, counter);
    }
}
