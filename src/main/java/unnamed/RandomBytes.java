/*
 * Returns a new array of the requested length, filled from the SecureRandom that the ThreadLocal
 * holds for the calling thread.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final ThreadLocal<SecureRandom> secureRandoms = new SecureRandomThreadLocal();

    public static byte[] randomBytes(final int length) {
        final byte[] bytes = new byte[length];
        secureRandoms.get().nextBytes(bytes);
        return bytes;
    }
}
