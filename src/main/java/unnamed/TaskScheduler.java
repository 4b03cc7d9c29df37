/*
 * Scheduler contract with submit taking an ExecutorProvider and complete taking an
 * AdResponseHolder.
 */
package unnamed;

public interface TaskScheduler<U extends AdResponse<A>, A extends AdRequest> {
    void complete(AdResponseHolder<U, A> adResponseHolder);

    sa6<AdResponseHolder<U, A>> submit(ExecutorProvider<U, A> executorProvider);
}
