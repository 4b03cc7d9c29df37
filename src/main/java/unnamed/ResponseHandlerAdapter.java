package unnamed;

/**
 * The cast to Listener3 fails at once if the object has another type; owner is stored but not used
 * in accept.
 */
final class ResponseHandlerAdapter implements ResponseHandler {
    private final HandlerHost owner;

    @Override
    public final void accept(final Object o, final ResponseContext x) {
        final Listener3 value = (Listener3) o;
        new EqualityWrapper(x);
    }

    ResponseHandlerAdapter(final HandlerHost owner) {
        this.owner = owner;
    }
}
