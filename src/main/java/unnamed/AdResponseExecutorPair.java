/*
 * Immutable pairing of a response holder with the executor provider for the same response and
 * request types, both exposed as public final fields.
 */
package unnamed;

public final class AdResponseExecutorPair<U extends AdResponse<A>, A extends AdRequest> {
    public final AdResponseHolder<U, A> holder;
    public final ExecutorProvider<U, A> executorProvider;

    public AdResponseExecutorPair(AdResponseHolder<U, A> responseHolder, ExecutorProvider<U, A> executor) {
        this.holder = responseHolder;
        this.executorProvider = executor;
    }
}
