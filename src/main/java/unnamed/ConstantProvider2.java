package unnamed;

/**
 * Ignores its input and always returns the same pending value.
 */
final class ConstantProvider2 implements AsyncTransform {
   private final PendingValue value;

   @Override
   public final PendingValue apply(Object input) {
      return this.value;
   }

   ConstantProvider2(PendingValue value) {
      this.value = value;
   }
}
