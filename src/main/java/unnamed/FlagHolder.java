/*
 * Stores an int bit set that callers overwrite, clear or extend with the sign bit, and query
 * through named single-bit checks.
 */
package unnamed;

public class FlagHolder {
   private int flags;

   public void clear() {
      this.flags = 0;
   }

   public final boolean hasTopBitSet() {
      return this.hasFlags(Integer.MIN_VALUE);
   }

   public final boolean hasFlagFour() {
      return this.hasFlags(4);
   }

   public final boolean hasFlagOne() {
      return this.hasFlags(1);
   }

   public final void setFlags(int newFlags) {
      this.flags = newFlags;
   }

   public final boolean hasFlagBit28() {
      return this.hasFlags(268435456);
   }

   public final void setSignBit(int flag) {
      this.flags = 0x80000000 | this.flags;
   }

   protected final boolean hasFlags(int mask) {
      // True only when every bit in the mask is set. With flags 5, mask 4 gives true, but mask 6
      // gives false because 5 & 6 is 4.
      return (this.flags & mask) == mask;
   }
}
