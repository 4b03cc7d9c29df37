/*
 * Holds one integer resource id constant, assigned once in a static initializer.
 */
package unnamed;

public final class ResourceIds4 {
   public static final int resourceId;

   static {
      resourceId = 2131362349;
   }
}
