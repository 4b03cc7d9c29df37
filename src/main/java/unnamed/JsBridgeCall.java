package unnamed;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Sends its input as a JSON message with a fresh id over the bridge and returns a future
 * that is completed by the registered response handler.
 *
 * @param <I> The procedure input structure.
 * @param <O> The procedure output structure.
 */
public final class JsBridgeCall<I, O> implements AsyncTransform<I, O> {
    private final PendingFuture<Payload2> webViewFuture;

    private final String eventName;

    private final Encoder<I> argsEncoder;

    private final Decoder<O> responseDecoder;

    @Override
    public final PendingFuture<O> invoke(I input) {
        return sendMessage(input);
    }

    /**
     * Each call registers its own response handler under a random id, so concurrent calls are told
     * apart by id.
     */
    public final PendingFuture<O> sendMessage(I args) {
        return FutureChains.transformAsync(
                this.webViewFuture,
                bridge -> {
                    // Returned as the inner future; it completes only when the handler registered
                    // under this id receives a reply.
                    SettableResult result = new SettableResult<>();
                    Preflight.check();
                    String id = UUID.randomUUID().toString();
                    // Registered before the event is dispatched, so a reply that arrives at once
                    // still finds its handler.
                    BridgeHandlers.RESPONSES.register(id, new ResponseHandler(this, result));
                    JSONObject object = new JSONObject();
                    object.put("id", id);
                    // The input is turned into JSON by argsEncoder.
                    object.put("args", this.argsEncoder.toJson(args));
                    bridge.dispatchEvent(this.eventName, object);
                    return result;
                },
                BackgroundExecutor.EXECUTOR
        );
    }

    JsBridgeCall(
            final PendingFuture<Payload2> webViewFuture,
            final String eventName,
            final Encoder<I> argsEncoder,
            Decoder<O> responseDecoder
    ) {
        this.webViewFuture = webViewFuture;
        // Every call made by this instance dispatches the given event name.
        this.eventName = eventName;
        this.argsEncoder = argsEncoder;
        this.responseDecoder = responseDecoder;
    }
}
