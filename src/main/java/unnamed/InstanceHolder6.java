package unnamed;

/**
 * Holds one shared ConfigSupplier, created when this holder class initializes.
 */
final class InstanceHolder6 {
    static final ConfigSupplier INSTANCE = new ConfigSupplier();
}
