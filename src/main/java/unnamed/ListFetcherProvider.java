/*
 * Loader whose get submits a ListFetchTask to the scheduler, giving the task this object so it can
 * read the source and names.
 */
package unnamed;

import java.util.List;

public final class ListFetcherProvider implements Loader<ListResult>
{
    final ContentSource source;
    final Scheduler scheduler;
    final List<String> names;
    
    /**
     * The byte array argument is not stored.
     */
    public ListFetcherProvider(final ContentSource source, final Scheduler scheduler, final List names, final byte[] ignoredData) {
        this.source = source;
        this.scheduler = scheduler;
        this.names = names;
    }
    
    @Override
    public final ListenableFuture<ListResult> get() {
        return scheduler.submit(new ListFetchTask(this));
    }
}
