/*
 * Base for append-only builders, with a shared growth rule for their backing arrays.
 */
package unnamed;

public abstract class ArrayBuilder<E> {

  static int newCapacity(int oldVal, int minCap) {
    int newCap = oldVal + (oldVal >> 1) + 1;
    if (newCap < minCap) {
      // Rounds minCap up to a power of two, for example minCap 20 gives highestOneBit(19) = 16,
      // doubled to 32.
      int minCapPow2 = Integer.highestOneBit(minCap - 1);
      newCap = minCapPow2 << 1;
    }
    // check for overflow
    if (newCap < 0) {
      return Integer.MAX_VALUE;
    }
    return newCap;
  }

  public abstract ArrayBuilder<E> append(E v);

  ArrayBuilder() {}
}
