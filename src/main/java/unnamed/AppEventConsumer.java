/*
 * Hands its stored AppEvent to the object passed to deliver, which must be an AdEventListener3 or
 * the cast throws ClassCastException.
 */
package unnamed;

final class AppEventConsumer implements ValueCallback2 {

    private final AppEvent appEvent;

    AppEventConsumer(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public final void deliver(Object obj) {
        ((AdEventListener3) obj).onAdEvent(this.appEvent);
    }
}
