/*
 * Builds an AnalyticsEventListener around this instance and registers it with the given
 * RegistrationHost during construction; getListener returns the listener passed in.
 */
package unnamed;

public final class AnalyticsHost {

    private final RegistrationHost host;
    private final AnalyticsEventListener observer;
    private final ListenerHost.Listener listener;

    public AnalyticsHost(RegistrationHost host, ListenerHost.Listener listener) {
        // listener is assigned before the observer is created and registered, so it is already set
        // if the host calls the observer at once.
        this.listener = listener;
        this.host = host;
        this.observer = new AnalyticsEventListener(this);
        host.registerObserver(this.observer);
    }

    static ListenerHost.Listener getListener(AnalyticsHost analyticsHost) {
        return analyticsHost.listener;
    }
}
