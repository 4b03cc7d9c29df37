/*
 * Produces an event-bus result from an empty bundle, bounded by a timeout that is read from a
 * flag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalProvider implements Loader<EventBusResult>
{
    final ScheduledExecutorService scheduler;
    final TaskRegistry idSource;
    final Context context;
    
    @Override
    public final ListenableFuture<EventBusResult> load() {
        // This future is already complete, so the flag's timeout, given in milliseconds, bounds a
        // value that is already there.
        final ListenableFuture bundleFuture = FutureUtil.immediate(new Bundle());
        final Flag timeoutFlag = Flags.SIGNAL_TIMEOUT_MS;
        // The scheduler enforces the timeout, and the mapping to EventBusResult runs on the
        // background executor.
        return FutureUtil.transform(FutureUtil.withTimeout(bundleFuture, (Long)FlagProvider.get().getValue(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), EventBusResult::new, BackgroundExecutor.EXECUTOR);
    }
    
    public SignalProvider(final TaskRegistry idSource, final ScheduledExecutorService scheduler, final Context context, final byte[] array) {
        super();
        this.idSource = idSource;
        this.scheduler = scheduler;
        this.context = context;
    }
}
