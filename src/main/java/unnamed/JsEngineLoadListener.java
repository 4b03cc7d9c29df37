/*
 * When a JS engine finishes loading, installs the holder given at construction as the owner's
 * current engine. Under the owner's lock it also resets the attempt count and marks any different
 * previous engine destroyable.
 */
package unnamed;

final class JsEngineLoadListener implements Listener5<JsEngine> {
    @Override
    public final void onLoaded(JsEngine jsEngine) {
        synchronized (owner.lock) {
            owner.loadAttempts = 0;
            // The identity check keeps a reload of the same holder from marking itself
            // destroyable.
            if (owner.currentEngine != null && engine != owner.currentEngine) {
                DebugLog.logLongMessage(
                        "New JS engine is loaded, marking previous one as destroyable.");
                owner.currentEngine.markDestroyable();
            }
            owner.currentEngine = engine;
        }
    }

    final EngineOwner owner;
    final EngineHolder engine;

    JsEngineLoadListener(EngineOwner owner, EngineHolder engine) {
        this.owner = owner;
        this.engine = engine;
    }
}
