/*
 * Creates java.security.KeyFactory instances for a named algorithm, using the given JCA provider
 * when one is passed and default provider lookup when it is null.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider implements CipherFactory
{
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

}
