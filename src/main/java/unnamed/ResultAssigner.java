/*
 * Mapping step that stores the incoming AdResponse on the held AdResponseHolder and returns that
 * same holder.
 */
package unnamed;

final class ResultAssigner implements MappingFunction {
   private final AdResponseHolder target;

   @Override
   public final Object apply(Object value) {
      AdResponseHolder holder = this.target;
      holder.response = (AdResponse) value;
      return holder;
   }

   ResultAssigner(AdResponseHolder holder) {
      this.target = holder;
   }
}
