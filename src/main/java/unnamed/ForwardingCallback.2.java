/*
 * Wraps a TaskCallback so each outcome also reaches the owning task chain.
 */
package unnamed;

final class ForwardingCallback implements TaskCallback {
    final TaskChain2 taskChain;
    final TaskCallback delegate;

    @Override
    public final void onFailure(Throwable error) {
        // On failure the delegate hears first, then the chain runs its failure handling.
        this.delegate.onFailure(error);
        TaskChain2.handleFailure(this.taskChain);
    }

    @Override
    public final void onSuccess(Object response) {
        // Success responses must be TaskResult instances; only the unwrapped result and the
        // delegate go to the chain, which decides when the delegate is told.
        TaskResult l = (TaskResult) response;
        TaskChain2.handleSuccess(this.taskChain, l.result, this.delegate);
    }

    ForwardingCallback(TaskChain2 taskChain, TaskCallback delegate) {
        this.taskChain = taskChain;
        this.delegate = delegate;
    }
}
