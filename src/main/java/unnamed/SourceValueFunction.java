package unnamed;

/**
 * A {@link MappingFunction} that ignores its input and returns the value of a {@link SourceHolder}.
 */
final class SourceValueFunction implements MappingFunction {
   private final SourceHolder source;

   /**
    * The input is ignored. The holder is read on every call, so a changed value shows on the next
    * apply.
    */
   @Override
   public final Object apply(Object input) {
      return this.source.getValue();
   }

   SourceValueFunction(SourceHolder source) {
      this.source = source;
   }
}
