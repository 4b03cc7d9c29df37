/*
 * Maps input bytes and mode bytes to output bytes, possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Transform {

  byte[] transform(byte[] input, byte[] mode) throws GeneralSecurityException;
}
