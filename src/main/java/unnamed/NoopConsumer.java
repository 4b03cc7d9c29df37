/*
 * Singleton ValueCallback that ignores each value apart from casting it to Payload.
 */
package unnamed;

final class NoopConsumer implements ValueCallback {
    static final ValueCallback INSTANCE = new NoopConsumer();

    /**
     * A non-Payload argument throws ClassCastException; null passes.
     */
    @Override
    public final void onValue(Object o) {
        // Only checks the argument's type.
        Payload payload = (Payload) o;
    }

    private NoopConsumer() {}
}
