/*
 * Wraps the owner's handleConnected call as a Runnable, so it can be passed where a Runnable is
 * taken.
 */
package unnamed;

final class OwnerRunnable implements Runnable {
    final ApiConnectionManager owner;
    OwnerRunnable(ApiConnectionManager owner) { this.owner = owner; }
    @Override
    public void run() { owner.handleConnected(); }
}
