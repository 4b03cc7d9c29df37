/*
 * The first start call registers a start callback pair and an owner callback pair on this
 * registry. The lock and the started flag make every later call return without doing anything.
 */
package unnamed;

public final class StartOnce extends CallbackRegistry<Payload2> {
    private boolean started;
    private final Object lock = new Object();
    final EngineHolder owner;

    public StartOnce(EngineHolder engine) {
        this.owner = engine;
    }

    public final void start() {
        synchronized (this.lock) {
            if (this.started) {
                return;
            }
            this.started = true;
            addCallbacks(new StartAction(this), new NoOpListener4());
            addCallbacks(new OwnerAction(this), new OwnerErrorAction(this));
        }
    }
}
