/*
 * Fires onAdImpression on each registered listener the first time initialize is called. The
 * synchronized method and the initialized flag make later calls do nothing.
 */
package unnamed;

import java.util.Set;

/**
 * Notifies its {@link AdImpressionListener}s of an impression, at most once.
 */
public final class ImpressionRecorder extends ListenerManager<AdImpressionListener> {
    private boolean initialized = false;

    public ImpressionRecorder(Set<Factory<AdImpressionListener>> listenerFactories) {
        super(listenerFactories);
    }

    public final synchronized void initialize() {
        if (!this.initialized) {
            this.notifyListeners(AdImpressionListener::onAdImpression);
            this.initialized = true;
        }
    }
}
