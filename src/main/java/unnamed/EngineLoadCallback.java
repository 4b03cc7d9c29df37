/*
 * Runs when loading a new engine fails. Under the owner's lock it sets the owner's state to 1,
 * logs the failure and marks the pending engine destroyable.
 */
package unnamed;

final class EngineLoadCallback implements ActionCallback2 {
    final EngineHolder pending;
    final EngineOwner owner;

    @Override // unnamed.ActionCallback2
    public final void onAction() {
        EngineOwner engineOwner = this.owner;
        EngineHolder engineHolder = this.pending;
        // Holding the owner's lock makes the state change and the destroy mark appear together to
        // any code that synchronizes on the same lock.
        synchronized (engineOwner.lock) {
            engineOwner.state = 1;
            DebugLog.logLongMessage("Failed loading new engine. Marking new engine destroyable.");
            engineHolder.markDestroyable();
        }
    }

    EngineLoadCallback(EngineOwner engineOwner, EngineHolder engineHolder) {
        this.owner = engineOwner;
        this.pending = engineHolder;
    }
}
