/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created lazily through Tink's EngineFactory
 * on that thread's first get(), since a Cipher holds mutable state.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class CtrCipherThreadLocal extends ThreadLocal
{
    protected static final Cipher createCipher()
    {
        try
        {
            return EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        }
        catch (GeneralSecurityException e)
        {
            // A missing algorithm is rethrown unchecked, so initialValue needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Object initialValue()
    {
        return createCipher();
    }
}
