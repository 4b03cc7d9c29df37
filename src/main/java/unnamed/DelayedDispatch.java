/*
 * Carries an index so it can be posted and run later, when it passes that index to
 * AudioFocusHost.access$000 together with the relay's owner.
 */
package unnamed;

final class DelayedDispatch implements Runnable {
    private final AudioFocusRelay owner;
    private final int index;

    @Override
    public final void run() {
        final AudioFocusRelay relay = this.owner;
        final int n = this.index;
        AudioFocusHost.access$000(relay.owner, n);
    }

    DelayedDispatch(final AudioFocusRelay owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
}
