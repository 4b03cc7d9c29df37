package unnamed;

import org.json.JSONObject;

/**
 * Adapts a JsonHandler to MappingFunction: apply casts its argument to JSONObject, hands it to the
 * handler and always returns null.
 */
final class JsonCallbackAdapter implements MappingFunction {
    private final JsonHandler target;

    @Override
    public final Object apply(Object obj) {
        this.target.handle((JSONObject) obj);
        return null;
    }

    JsonCallbackAdapter(JsonHandler jsonHandler) {
        this.target = jsonHandler;
    }
}
