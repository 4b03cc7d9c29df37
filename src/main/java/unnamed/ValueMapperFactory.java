/*
 * Adapts a MultiSourceLoader to an AsyncFunction whose apply returns the loader's future for the
 * input.
 */
package unnamed;

final class ValueMapperFactory implements AsyncFunction {
    private final MultiSourceLoader delegate;

    @Override
    public final ListenableFuture apply(Object input) {
        // Inputs that are not AdHelper throw ClassCastException before the loader is called.
        return delegate.load((AdHelper) input);
    }

    static AsyncFunction of(MultiSourceLoader multiSourceLoader) {
        return new ValueMapperFactory(multiSourceLoader);
    }

    private ValueMapperFactory(MultiSourceLoader multiSourceLoader) {
        this.delegate = multiSourceLoader;
    }
}
