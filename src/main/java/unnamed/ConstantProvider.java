/*
 * Singleton provider whose get builds a fresh Dimensions(17, 18, 1006) on each call.
 */
package unnamed;

public final class ConstantProvider implements Provider3 {
    public static ConstantProvider getInstance() {
        return ConstantProviderHolder.INSTANCE;
    }
    
    @Override
    public final Object get() {
        return new Dimensions(17, 18, 1006);
    }
}
