/*
 * When run, schedules owner.retry(holder, engine) on the shared InitializationManager handler
 * 10,000 ms later, then returns at once. The three values are fixed at construction.
 */
package unnamed;

final class DelayedRunnable implements PendingAction {

  private final EngineOwner owner;
  private final EngineHolder holder;
  private final JsEngine engine;

  @Override
  public void run() {
    final EngineOwner engineOwner = owner;
    final EngineHolder engineHolder = holder;
    final JsEngine jsEngine = engine;

    Runnable runnable = () -> {
      engineOwner.retry(engineHolder, jsEngine);
    };

    InitializationManager.handler.postDelayed(runnable, 10_000L);
  }

  DelayedRunnable(EngineOwner owner, EngineHolder holder, JsEngine engine) {
    this.owner = owner;
    this.holder = holder;
    this.engine = engine;
  }
}
