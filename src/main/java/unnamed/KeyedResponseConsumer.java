package unnamed;

/**
 * The response is cast but then ignored; a value that is not Payload3 still throws.
 */
final class KeyedResponseConsumer implements Action {
    private final ServiceProvider responseStore;
    private final String key;

    @Override
    public final void accept(Object obj) {
        Payload3 resp = (Payload3) obj;
    }

    /**
     * The two timing arguments are not stored.
     */
    KeyedResponseConsumer(ServiceProvider responseStore, String key, long requestStartTime, long elapsedTime) {
        this.responseStore = responseStore;
        this.key = key;
    }
}
