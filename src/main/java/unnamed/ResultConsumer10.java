/*
 * Action built with an EventTime, a RequestInfo and an AdHolder, which it stores.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * Holds its collaborators. The accepted result must be an AnalyticsListener.
 */
final class ResultConsumer10 implements Action
{
    private final EventTime provider;
    private final RequestInfo registry;
    private final AdHolder config;
    
    @Override
    public final void onResult(final Object result) {
        // A result of any other type throws ClassCastException here; null passes the cast.
        final AnalyticsListener payload3 = (AnalyticsListener) result;
    }
    
    ResultConsumer10(final EventTime provider, final RequestInfo registry, final AdHolder config) {
        this.provider = provider;
        this.registry = registry;
        this.config = config;
    }
}
