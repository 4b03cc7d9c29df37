/*
 * Factory whose create returns a new PageTypeProvider on every call.
 */
package unnamed;

public class ItemFactory extends BaseFactory {
   @Override
   public PageTypeProvider create() {
      return new PageTypeProvider();
   }
}
