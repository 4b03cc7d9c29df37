/*
 * Passes each app event's name and info string, unchanged, to the wrapped callback's dispatch
 * method.
 */
package unnamed;

/** Forwards app events to an {@link AppEventCallback}. */
public final class DelegatingCallback extends AppEventListenerStub {
  private final AppEventCallback callback;

  public DelegatingCallback(AppEventCallback delegate) {
    this.callback = delegate;
  }

  @Override
  public final void onAppEvent(String eventName, String eventInfo) {
    callback.dispatch(eventName, eventInfo);
  }
}
