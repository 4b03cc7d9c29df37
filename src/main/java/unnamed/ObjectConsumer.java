package unnamed;

final class ObjectConsumer implements Action{
    private final ServiceProvider listener;

    ObjectConsumer(ServiceProvider listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything but Payload3; nothing else is done.
        Payload3 payload3 = (Payload3) obj;
    }
}
