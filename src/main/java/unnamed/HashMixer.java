package unnamed;

import javax.annotation.CheckForNull;

// Hash code mixing helpers.
final class HashMixer {
  // Scrambles the bits of a hash code.
  static int smearHash(int hashCode) {
    // Multiply, rotate left by 15, multiply again. The int cast changes nothing.
    return (int) (Integer.rotateLeft(hashCode * 0xcc9e2d51, 15) * 0x1b873593);
  }

  static int hashNullable(@CheckForNull Object o) {
    // null hashes as 0, and smearing 0 yields 0.
    return smearHash((o == null) ? 0 : o.hashCode());
  }
}
