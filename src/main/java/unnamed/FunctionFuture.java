/*
 * Transform future that applies a MappingFunction to the input future's value and completes with
 * the mapped result through set.
 */
package unnamed;

final class FunctionFuture<I, O> extends BaseTransformFuture {

    FunctionFuture(ListenableFuture<? extends I> input, MappingFunction<? super I, ? extends O> mappingFunction) {
        super(input, mappingFunction);
    }

    @Override
    final void setValue(Object output) {
        set((O) output);
    }

    @Override
    final Object transform(Object mappingFunction, Object ctx) {
        // The untyped parameters are cast back, so the first argument must be a MappingFunction.
        return ((MappingFunction) mappingFunction).apply(ctx);
    }
}
