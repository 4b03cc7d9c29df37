/*
 * TaskApiCall whose execute hands the client and pending task unchanged to the builder's executor;
 * features, autoResolve and attemptLimit go to the superclass.
 */
package unnamed;

final class TaskApiCallImpl extends TaskApiCall {
    final Builder outer;

    TaskApiCallImpl(Builder builder, Feature[] features, boolean autoResolve, int attemptLimit) {
        super(features, autoResolve, attemptLimit);
        this.outer = builder;
    }

    @Override
    protected void execute(ApiClient.Client client, PendingTask pendingTask) {
        outer.executor.accept(client, pendingTask);
    }
}
