/*
 * Holds one eagerly created, shared ProviderFactory4 in a static final field.
 */
package unnamed;

final class InstanceHolderA {
   static final ProviderFactory4 INSTANCE = new ProviderFactory4();
}
