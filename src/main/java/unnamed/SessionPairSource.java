/*
 * Each get() builds a new single-element immutable set. The element is a ScheduledPair of the
 * AdRequest4 from the supplier and the static BackgroundExecutor.scheduler.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SessionPairSource implements Provider3
{
    private final BaseProcessor sessionConfig;
    private final DependencyProvider<AdRequest4> adRequestSupplier;

    @Override
    public final Object get()
    {
        AdRequest4 adRequest = this.adRequestSupplier.get();
        BackgroundScheduler scheduler = BackgroundExecutor.scheduler;
        Set set = Collections.singleton(new ScheduledPair<>(adRequest, scheduler));
        // The check runs on the set being returned, not on the request or the scheduler inside the
        // pair.
        NullChecks.checkNotNull(set);
        return set;
    }


    public SessionPairSource(final BaseProcessor sessionConfig, final DependencyProvider<AdRequest4> adRequestSupplier)
    {
        this.sessionConfig = sessionConfig;
        this.adRequestSupplier = adRequestSupplier;
    }
}
