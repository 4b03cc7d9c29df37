/*
 * Holds one eagerly created, shared WrapperFactory in a static final field.
 */
package unnamed;

final class InstanceHolderB {
   static final WrapperFactory INSTANCE = new WrapperFactory();
}
