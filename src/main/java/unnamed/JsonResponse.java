/*
 * Holds a JSON object and an accompanying event bus in final fields and exposes each through a
 * getter.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResponse
{
    private final JSONObject json;
    private final EventBus meta;
    
    public JsonResponse(final JSONObject json, final EventBus meta) {
        super();
        this.json = json;
        this.meta = meta;
    }
    
    public final JSONObject getJson() {
        return this.json;
    }
    
    public final EventBus getMeta() {
        return this.meta;
    }
}
