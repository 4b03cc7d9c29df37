/*
 * Holds one shared ArrayDequeSupplier, created when this holder class initializes.
 */
package unnamed;

final class DefaultInstanceHolder3 {
    static final ArrayDequeSupplier INSTANCE = new ArrayDequeSupplier();
}
