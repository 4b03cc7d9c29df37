/*
 * A single-method contract that turns a byte array into another byte array and may fail with a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] content) throws GeneralSecurityException;
}
