package unnamed;

final class ResultConsumer2 implements Action {
    private final ServiceProvider target;

    @Override
    public final void accept(Object o) {
        // The value is cast, which fails fast on a wrong type, and is otherwise ignored.
        Payload3 value = (Payload3) o;
    }

    ResultConsumer2(ServiceProvider serviceProvider, boolean z, int i) {
        target = serviceProvider;
    }
}
