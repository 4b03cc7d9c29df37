/*
 * Lifecycle subclass that passes all eleven collaborators to the superclass and also keeps the
 * Exporter for itself. When started, it calls start on that Exporter.
 */
package unnamed;

/**
 * Lifecycle that triggers its starter when started.
 */
public final class DeferredStartup extends Lifecycle {
    private final Exporter starter;

    public DeferredStartup(ClickReporter clickReporter,
                           AdViewRegistry adViewRegistry,
                           ImpressionRecorder impressionRecorder,
                           Menu3 leftApplicationListener,
                           History historyLogger,
                           Inbox inbox,
                           Handler2 loadErrorHandler,
                           Drawer activityTracker,
                           Metrics appOpenMetrics,
                           BroadcastListener2 downloadListener,
                           Exporter starter) {
        super(clickReporter, adViewRegistry, impressionRecorder, leftApplicationListener,
                historyLogger, inbox, loadErrorHandler, activityTracker, appOpenMetrics,
                downloadListener, starter);
        this.starter = starter;
    }

    @Override
    public final void onStart() {
        // onStart is overridden without calling super.onStart, so the starter's start call is the
        // only thing that runs here.
        starter.start();
    }
}
