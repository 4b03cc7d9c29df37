/*
 * One shared, stateless instance orders SizeInfo items.
 */
package unnamed;

import java.util.Comparator;

// Orders SizeInfo items by ascending weight.
final class FloatComparator implements Comparator {
   static final Comparator INSTANCE = new FloatComparator();

   @Override
   public final int compare(Object first, Object second) {
      // Float.compare ranks NaN above every other weight and -0.0 below 0.0.
      return Float.compare(((SizeInfo)first).weight, ((SizeInfo)second).weight);
   }

   private FloatComparator() {
   }
}
