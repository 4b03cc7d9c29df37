/*
 * Sends ad signal lists to signalSink at set points in an ad's life: when collection starts, on
 * impression and click calls, on resume, destroy, update and event callbacks. Remote flags decide
 * how startup sends. It can send at once, wait for the ad view to be laid out, pass through the UI
 * executor first, or send from a timed future callback. The started flag lets startup run only
 * once. The synchronized listsSent flag separates the first collectAndSend call from later ones.
 * Every list comes from signalParams and is shaped by signalBuilder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class AdSignalTask implements LifecycleListener4, AdEventListener2, AdImpressionListener, AdClickListener, Compat {
    final Context context;
    final AdMetadata adRequest;
    final Logger3 signalSink;
    final AdResponse2 signalParams;
    final SignalBuilder signalBuilder;
    private final SignalSource source;
    private final SignalOutput sink;
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;
    private final ScheduledExecutorService scheduler;
    /**
     * Set by startSignalCollection through compareAndSet, so repeated or concurrent calls start
     * collection only once.
     */
    private final AtomicBoolean started;

    @GuardedBy("this")
    private boolean listsSent;
    private final ClickSource signalProvider;
    /**
     * Held weakly so this task does not keep the view alive; get() can return null, which
     * retryUntilViewReady treats as not ready and sendSignals passes to the provider.
     */
    private final WeakReference<View> adView;

    public AdSignalTask(Context context, Executor backgroundExecutor, Executor uiExecutor, ScheduledExecutorService scheduler, AdMetadata adRequest, AdResponse2 signalParams, SignalBuilder signalBuilder, Logger3 signalSink, View adView, ClickSource signalProvider, SignalSource source, SignalOutput sink, byte[] unused) {
        this.started = new AtomicBoolean();
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.scheduler = scheduler;
        this.adRequest = adRequest;
        this.signalParams = signalParams;
        this.signalBuilder = signalBuilder;
        this.signalSink = signalSink;
        this.signalProvider = signalProvider;
        this.adView = new WeakReference<>(adView);
        this.source = source;
        this.sink = sink;
    }

    private final void sendSignals() {
        String ampSignal = null;
        // The provider signal is fetched only when this flag is on; otherwise ampSignal stays null
        // and is sent as null.
        if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.signalProviderEnabled)).booleanValue()) {
            ampSignal = this.signalProvider.getProvider().getSignal(this.context, this.adView.get(), null);
        }
        // The deferred path needs two things: queued signals off, by flag or by the request's own
        // setting, and signalsDisabled true. Any other combination falls through to the direct
        // send below.
        if (!((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.queueSignalsEnabled)).booleanValue() || !this.adRequest.request.info.adSignalsEnabled) {
            if (((Boolean) FlagCheck.signalsDisabled.get()).booleanValue()) {
                // Sends the signals from a callback once the timeout future completes.
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                // The wrapped future is already complete. It gets a timeout from signalTimeoutMs,
                // and SignalSuccessCallback gets its outcome on the background executor together
                // with ampSignal.
                FutureWrapper wrapper = FutureWrapper.wrap(Futures.immediateFuture(null));
                Futures.addCallback((FutureWrapper) Futures.withTimeout(wrapper, (Long) FlagProvider.getInstance().getValue(ConfigFlags.signalTimeoutMs), TimeUnit.MILLISECONDS, scheduledExecutorService), new SignalSuccessCallback(this, ampSignal), this.backgroundExecutor);
                return;
            }
        }
        // Direct path: builds from the click signal list with false as the boolean argument and
        // sends on the calling thread.
        this.signalSink.send(this.signalBuilder.buildSignal(this.adRequest, this.signalParams, false, ampSignal, null, this.signalParams.clickSignals));
    }

    // Waits for the ad view to be laid out, retrying up to retryCount times before sending anyway.
    private final void retryUntilViewReady(int retryCount, int delayMs) {
        // Example: retryCount 3 and delayMs 100 with a zero-size view reschedules at counts 3, 2
        // and 1, then sends at 0. The send happens after about 300 ms even if the view never lays
        // out. A count of zero or less sends at once.
        if (retryCount > 0) {
            View view = this.adView.get();
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                // The scheduler only times the delay; the retry itself is handed to the background
                // executor.
                this.scheduler.schedule(() -> {
                    this.backgroundExecutor.execute(() -> retryUntilViewReady(retryCount - 1, delayMs));
                }, delayMs, TimeUnit.MILLISECONDS);
                return;
            }
        }
        sendSignals();
    }

    // The first call sends load and impression signals; later calls send click and impression signals together.
    @Override
    public final synchronized void collectAndSend() {
        if (this.listsSent) {
            // Copies clickSignals into a new list, so appending the impression signals leaves
            // signalParams unchanged.
            ArrayList combined = new ArrayList(this.signalParams.clickSignals);
            combined.addAll(this.signalParams.impressionSignals);
            this.signalSink.send(this.signalBuilder.buildSignal(this.adRequest, this.signalParams, true, null, null, combined));
        } else {
            // First call: two separate sends, the load list first and then the impression list.
            this.signalSink.send(this.signalBuilder.buildSignals(this.adRequest, this.signalParams, this.signalParams.loadSignals));
            this.signalSink.send(this.signalBuilder.buildSignals(this.adRequest, this.signalParams, this.signalParams.impressionSignals));
        }
        this.listsSent = true;
    }

    @Override
    public final void startSignalCollection() {
        // Only the first caller passes compareAndSet; every later call does nothing.
        if (this.started.compareAndSet(false, true)) {
            // A positive signalRetries takes priority over the UI-thread flag.
            int retryCount = ((Integer) FlagProvider.getInstance().getValue(ConfigFlags.signalRetries)).intValue();
            if (retryCount > 0) {
                retryUntilViewReady(retryCount, ((Integer) FlagProvider.getInstance().getValue(ConfigFlags.signalRetryDelayMs)).intValue());
            } else if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.collectOnUiThread)).booleanValue()) {
                // Goes through the UI executor first, which then hands fetchSignalsNow to the
                // background executor, so the send itself never runs on the UI executor.
                this.uiExecutor.execute(() -> this.backgroundExecutor.execute(this::fetchSignalsNow));
            } else {
                // With no retries and no UI-thread flag, signals are sent on the calling thread.
                sendSignals();
            }
        }
    }

    /**
     * Start, pause and stop send nothing; only resume and destroy emit lifecycle signals.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        this.signalSink.send(this.signalBuilder.buildSignals(this.adRequest, this.signalParams, this.signalParams.resumeSignals));
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        this.signalSink.send(this.signalBuilder.buildSignals(this.adRequest, this.signalParams, this.signalParams.destroySignals));
    }

    @Override
    public final void onUpdate(AdError3 error) {
        if (((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.updateSignalsEnabled)).booleanValue()) {
            // Runs only while updateSignalsEnabled is on; collectSignalStrings combines the
            // error's message with the URL signal list before building.
            List collected = SignalBuilder.collectSignalStrings(2, error.errorMessage, this.signalParams.urlSignals);
            this.signalSink.send(this.signalBuilder.buildSignals(this.adRequest, this.signalParams, collected));
        }
    }

    @Override
    public final void onEvent(PurchaseInfo purchaseInfo, String signalName, String signalValue) {
        // Builds from the error signal list together with the given purchaseInfo.
        this.signalSink.send(this.signalBuilder.buildErrorSignal(this.signalParams, this.signalParams.errorSignals, purchaseInfo));
    }

    /**
     * Called by the UI-thread path in startSignalCollection to run sendSignals on the background
     * executor.
     */
    final void fetchSignalsNow() {
        sendSignals();
    }

    @Override
    public final void collectSignalsAsync() {
        // Same gate as sendSignals, but checked against signalsDisabledAlt. When it holds, signals
        // come from the source asynchronously instead of from pendingSignals.
        if (!((Boolean) FlagProvider.getInstance().getValue(ConfigFlags.queueSignalsEnabled)).booleanValue() || !this.adRequest.request.info.adSignalsEnabled) {
            if (((Boolean) FlagCheck.signalsDisabledAlt.get()).booleanValue()) {
                SignalSource dispatcher = this.source;
                ListenableFuture future = dispatcher.getSignals();
                FutureWrapper wrapper = FutureWrapper.wrap(future);
                // catching turns any Throwable into ErrorHandler.DEFAULT's result on
                // BackgroundExecutor.executor before SignalFailureCallback runs on the background
                // executor.
                Futures.addCallback(Futures.catching(wrapper, Throwable.class, ErrorHandler.DEFAULT, BackgroundExecutor.executor), new SignalFailureCallback(this), this.backgroundExecutor);
                return;
            }
        }
        Logger3 handler = this.signalSink;
        List signals = this.signalBuilder.buildSignals(this.adRequest, this.signalParams, this.signalParams.pendingSignals);
        CrashReporter.recordEvent();
        // A low-end device gives a batch mode of 2, and any other device gives 1.
        handler.sendBatch(signals, InitializationManager.isLowEndDevice(this.context) == true ? 2 : 1);
    }
}
