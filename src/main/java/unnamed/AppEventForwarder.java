/*
 * Forwards one stored app event to each listener it is given, casting the listener to the ad event
 * listener type and passing the event on.
 */
package unnamed;

final class AppEventForwarder implements ValueCallback2 {

  private final AppEvent target;

  @Override
  public final void deliver(Object listener) {
    AppEvent event = target;
    ((AdEventListener3) listener).onAdEvent(event);
  }

  AppEventForwarder(AppEvent event) {
    this.target = event;
  }
}
