/*
 * Declares a two-input byte-array operation that may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesTransform {
  byte[] transform(byte[] bytes, byte[] bytes2) throws GeneralSecurityException;
}
