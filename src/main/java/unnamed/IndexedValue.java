/*
 * A holder with final fields for a ValueItem and its index array; the array is stored as given, so
 * its contents stay shared with the caller.
 */
package unnamed;

public final class IndexedValue {
   public final int[] indexes;
   public final ValueItem item;

   public IndexedValue(ValueItem item, int[] indexes, int ignored) {
      this.item = item;
      this.indexes = indexes;
   }
}
