/*
 * Records an impression at most once and calls the load listener at most once. Load state 1 waits
 * for a visible layout event before recording; any other state records on completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadCallbackHandler implements AdEventListener2, Overlay {

    private final AdResponse2 config;
    private final ImpressionRecorder scheduler;
    private final AdLoadListener listener;
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean notified = new AtomicBoolean();

    private final void startOnce() {
        // compareAndSet keeps the record to a single call even if onComplete and onLayoutChanged
        // run on different threads at once.
        if (this.started.compareAndSet(false, true)) {
            this.scheduler.record();
        }
    }

    @Override
    public final synchronized void onComplete() {
        if (this.config.loadState != 1) {
            startOnce();
        }
    }

    @Override
    public final void onLayoutChanged(LayoutEvent ek) {
        if (this.config.loadState == 1 && ek.visible) {
            startOnce();
        }
        // Notification depends only on visibility, not load state, and fires on the first visible
        // event.
        if (ek.visible && this.notified.compareAndSet(false, true)) {
            this.listener.onLoaded();
        }
    }

    public LoadCallbackHandler(AdResponse2 config, ImpressionRecorder scheduler, AdLoadListener listener) {
        this.config = config;
        this.scheduler = scheduler;
        this.listener = listener;
    }
}
