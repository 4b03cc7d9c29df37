/*
 * Holds one shared NullProvider, created when this class is initialized.
 */
package unnamed;

final class NullProviderHolder {
   static final NullProvider provider = new NullProvider();
}
