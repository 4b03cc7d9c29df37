/*
 * A BaseIndexSelection over one index, wrapped in a one-element array, that also stores flags and
 * a payload; getKind always reports 0.
 */
package unnamed;

public final class IntArrayRequest extends BaseIndexSelection {
   private final int extraFlags;
   private final Object payload;

   public IntArrayRequest(IndexGroup group, int index, int type) {
      this(group, index, type, 0, (Object)null);
   }

   public IntArrayRequest(IndexGroup group, int index, int type, int flags, Object payload) {
      super(group, new int[]{index}, type);
      this.extraFlags = flags;
      this.payload = payload;
   }

   @Override
   public int getKind() {
      return 0;
   }
}
