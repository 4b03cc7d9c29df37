/*
 * Each get() builds a new ExecutorContextHolder that pairs the static default background scheduler
 * with a context taken from the injected provider.
 */
package unnamed;

import android.content.Context;

public final class ExecutorContextFactory implements Provider3
{
    private final DependencyProvider<BackgroundScheduler> executorProvider;
    private final DependencyProvider<Context> contextProvider;

    @Override
    public final Object get()
    {
        // The scheduler is read from the static BackgroundExecutor field, not from
        // executorProvider, and checkNotNull runs on it first.
        final var scheduler = BackgroundExecutor.defaultScheduler;
        NullChecks.checkNotNull(scheduler);
        // The context provider must also be an AppContextSource, or this cast throws
        // ClassCastException.
        final var context = ((AppContextSource)this.contextProvider).getContext();
        return new ExecutorContextHolder(scheduler, context);
    }


    public ExecutorContextFactory(final DependencyProvider<BackgroundScheduler> executorProvider,
                                   final DependencyProvider<Context> contextProvider)
    {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }
}
