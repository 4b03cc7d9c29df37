/*
 * Sizes hash tables to powers of two and scrambles hash codes; a null object hashes as if its hash
 * code were zero.
 */
package unnamed;

import javax.annotation.CheckForNull;

final class HashUtils {
    /**
     * Example: i=5 and d=0.75 give highest bit 4, and 5 exceeds 3, so 8 is returned. When doubling
     * overflows, the result is 1073741824.
     */
    static int chooseTableSize(int i, double d) {
        int max = Math.max(i, 2);
        int highestOneBit = Integer.highestOneBit(max);
        if (max <= ((int) (d * highestOneBit))) {
            return highestOneBit;
        }
        int i2 = highestOneBit << 1;
        return i2 > 0 ? i2 : 1073741824;
    }

    static int smearHash(int hashCode) {
        return (Integer.rotateLeft((int) ((-862048943) * hashCode), 15) * 461845907);
    }

    static int hash(@CheckForNull Object obj) {
        return smearHash(obj == null ? 0 : obj.hashCode());
    }
}
