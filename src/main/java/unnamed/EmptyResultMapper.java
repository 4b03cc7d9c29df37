package unnamed;

final class EmptyResultMapper implements AsyncFunction {
    static final AsyncFunction INSTANCE = new EmptyResultMapper();

    private EmptyResultMapper() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is ignored. Each call gives an already completed future holding null.
        return Futures.immediateNull();
    }
}
