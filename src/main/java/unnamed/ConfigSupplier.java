/*
 * Provider reached through a shared holder instance; each get returns a new Dimensions(15, 16,
 * 1005).
 */
package unnamed;

public final class ConfigSupplier implements Provider3 {
    public static ConfigSupplier getInstance() {
        return ConfigSupplierHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new Dimensions(15, 16, 1005);
    }
}
