/*
 * Casts each accepted event to EventDispatcher and calls onResult with the AppEvent given at
 * construction.
 */
package unnamed;

final class ResultConsumer9 implements ValueCallback {
    private final AppEvent initializationListener;

    ResultConsumer9(AppEvent appEvent) {
        this.initializationListener = appEvent;
    }

    @Override
    public final void accept(Object event) {
        ((EventDispatcher) event).onResult(this.initializationListener);
    }
}
