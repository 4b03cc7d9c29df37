package unnamed;

/**
 * Receives a {@link LoadResult} and hands it to a background executor for processing.
 */
final class ResultDispatcher implements ResultListener {

    final DispatchOwner owner;

    @Override
    public final void accept(Object result) {
        // The cast assumes only LoadResult values arrive; any other type throws ClassCastException
        // before anything is queued.
        LoadResult loadResult = (LoadResult) result;
        BackgroundExecutor.DEFAULT.execute(
            new DispatchTask(this, loadResult)
        );
    }

    ResultDispatcher(DispatchOwner owner) {
        this.owner = owner;
    }
}
