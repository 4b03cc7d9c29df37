/*
 * Builds a cipher object of type T for a given name and security provider.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {

    T create(String createName, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
