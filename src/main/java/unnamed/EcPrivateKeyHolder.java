/*
 * Keeps the EC private key passed to the constructor in a final field.
 */
package unnamed;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHolder
{
    private final ECPrivateKey privateKey;

    public EcPrivateKeyHolder(final ECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
