/*
 * Holds one ProviderFactory2, created when this class is first initialized.
 */
package unnamed;

final class SingletonHolder2 {
   static final ProviderFactory2 instance = new ProviderFactory2();
}
