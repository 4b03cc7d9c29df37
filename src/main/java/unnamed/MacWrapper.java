/*
 * Prefixes the primary primitive's output with the primary key's identifier bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class MacWrapper implements BytesTransform {
  private final KeyedPrimitives<BytesTransform> keysetHandle;

  @Override
  public final byte[] transform(byte[] samples, byte[] bundleData) throws GeneralSecurityException {
    // The result length is the sum of both parts, so a 5-byte identifier and a 32-byte output give
    // 37 bytes; getPrimary is read once for each part.
    return ByteArrays.concat(
        keysetHandle.getPrimary().getIdentifier(),
        keysetHandle.getPrimary().getPrimitive().transform(samples, bundleData));
  }

  MacWrapper(KeyedPrimitives<BytesTransform> keysetHandle, WrapperAccess access) {
    this.keysetHandle = keysetHandle;
  }
}
