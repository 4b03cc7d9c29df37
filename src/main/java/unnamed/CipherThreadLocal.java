/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created on that thread's first get() through
 * Tink's EngineFactory, so threads never share one Cipher instance.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class CipherThreadLocal extends ThreadLocal{

    protected static final Cipher createCipher() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException exception) {
            // Rethrown unchecked because initialValue cannot declare checked exceptions.
            throw new IllegalStateException(exception);
        }
    }

    @Override
    protected final Object initialValue() {
        return createCipher();
    }
}
