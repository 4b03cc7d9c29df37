package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds a Primitive from raw key bytes and reports a version number.
 */
public interface PrimitiveFactory2 {
    Primitive getPrimitive(byte[] keyBytes) throws GeneralSecurityException;

    int getVersion();
}
