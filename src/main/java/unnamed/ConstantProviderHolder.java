/*
 * Singleton Callback6 whose only instance is INSTANCE, due to the private constructor.
 */
package unnamed;

final class ConstantProviderHolder implements Callback6 {
    static final Callback6 INSTANCE = new ConstantProviderHolder();

    private ConstantProviderHolder() {
    }
}
