package unnamed;

/**
 * Binds the stored tag and options to the incoming payload and returns it as an
 * already completed future.
 */
final class OptionsApplier implements AsyncFunction {

    private final String tag;

    private final Listener2 options;

    OptionsApplier(String tag, Listener2 options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The fields are read into locals before the payload is bound.
        String tagValue = this.tag;
        Listener2 optionsValue = this.options;

        // Input must be a Payload2, or the cast throws before the bind.
        Payload2 payload = (Payload2) input;
        payload.bind(tagValue, optionsValue);

        // The same payload instance, now bound, is returned in a future that has already
        // completed.
        return FutureUtils.immediateFuture(payload);
    }
}
