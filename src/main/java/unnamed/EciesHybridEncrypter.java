/*
 * Encrypts data for the holder of an EC public key. Each call has the key encapsulator produce an
 * encapsulation and a symmetric key from the HKDF algorithm, salt, context info, the AEAD
 * factory's version and the key length. It then encrypts the plaintext with that key and returns
 * the encapsulation followed by the ciphertext.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

/** EciesHybridEncrypter is an implementation of {@link HybridEncrypter}. */
public final class EciesHybridEncrypter implements HybridEncrypter {

  private final EciesKeyEncapsulator keyEncapsulator;
  private final byte[] salt;
  private final String hkdfAlgorithm;
  private final int keyLength;
  private final PrimitiveFactory2 aeadFactory;
  private static final byte[] EMPTY_BYTES = new byte[0];

  public EciesHybridEncrypter(ECPublicKey recipientPublicKey, byte[] salt, String hkdfAlgorithm,
      int keyLength, PrimitiveFactory2 demFactory)
          throws GeneralSecurityException {
    ECPoint publicPoint = recipientPublicKey.getW();
    ECParameterSpec publicParams = recipientPublicKey.getParams();
    // Rejects a recipient point that fails validation on the key's curve, before any encryption
    // can happen.
    EcKeyValidator.validate(publicPoint, publicParams.getCurve());
    this.keyEncapsulator = new EciesKeyEncapsulator(recipientPublicKey);
    this.salt = salt;
    this.hkdfAlgorithm = hkdfAlgorithm;
    this.keyLength = keyLength;
    this.aeadFactory = demFactory;
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] contextInfo)
      throws GeneralSecurityException {
    BytePair result = keyEncapsulator.encapsulate(hkdfAlgorithm, salt, contextInfo,
        aeadFactory.getVersion(), keyLength);
    // The AEAD gets empty associated data, so contextInfo only affects key derivation.
    byte[] ciphertext = aeadFactory.getPrimitive(result.getSecondPart())
        .encrypt(plaintext, EMPTY_BYTES);
    byte[] encapsulation = result.getFirstPart();
    // There is no length prefix, so a decrypter must already know the encapsulation size to split
    // the output.
    ByteBuffer buffer = ByteBuffer.allocate(encapsulation.length + ciphertext.length);
    buffer.put(encapsulation);
    buffer.put(ciphertext);
    return buffer.array();
  }
}
