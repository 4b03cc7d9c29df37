package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

/** A hash based on {@link MessageDigest}, truncated to the given number of bits. */
@ParametersAreNonnullByDefault
public final class TruncatedHashFunction extends AbstractHashFunction {
  private MessageDigest digest;
  private final int truncatedLength;
  private final int bitLength;

  /**
   * Instantiates an instance of {@link TruncatedHashFunction} using provided inputs.
   *
   * @param hashBit number of bits the digest is trimmed to.
   */
  public TruncatedHashFunction(int hashBit) {
    // Bytes needed to hold hashBit bits, rounded up; for example, 12 bits gives 2 bytes.
    this.truncatedLength = ((hashBit & 7) > 0) ? (hashBit >> 3) + 1 : hashBit >> 3;
    this.bitLength = hashBit;
  }

  @Override
  public byte[] hash(String input) {
    synchronized (lock) {
      digest = newDigest();
      if (digest == null) {
        return new byte[0];
      }
      digest.reset();
      digest.update(input.getBytes(Charset.forName("UTF-8")));
      byte[] truncatedDigest;
      byte[] digestBytes = digest.digest();
      // If the digest is shorter than requested, the result is only as long as the digest.
      int len = digestBytes.length > truncatedLength ? truncatedLength : digestBytes.length;
      truncatedDigest = new byte[len];
      System.arraycopy(digestBytes, 0, truncatedDigest, 0, len);
      // For a partial last byte, the kept bytes are read as one big-endian number and shifted
      // right so that only the top bitLength bits remain, right-aligned; for example, 12 bits from
      // 0xAB 0xCD gives 0x0A 0xBC. The long holds at most 8 bytes.
      if ((bitLength & 7) > 0) {
        long mask = 0;
        for (int j = 0; j < len; j++) {
          if (j > 0) {
            mask <<= 8;
          }
          mask += truncatedDigest[j] & 0xFF;
        }
        mask = (mask >>> (8 - (bitLength & 7)));
        for (int j = truncatedLength - 1; j >= 0; j--) {
          truncatedDigest[j] = (byte) (mask & 0xFF);
          mask = (mask >>> 8);
        }
      }
      return truncatedDigest;
    }
  }
}
