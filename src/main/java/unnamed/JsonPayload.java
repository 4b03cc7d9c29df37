/*
 * Wraps a JSONObject that can be replaced through setJson and written into a JSONStringer.
 * Equality and hash codes both use the object's serialized text, so they stay consistent with each
 * other.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonPayload implements JsonSerializable {
    /**
     * Starts as an empty object, so writeTo writes nothing until setJson supplies content.
     */
    private JSONObject json = new JSONObject();

    @Override
    public void setJson(JSONObject json) {
        // Keeps the given reference, so later changes to that object show up in writeTo, equals
        // and hashCode.
        this.json = json;
    }

    @Override
    public void writeTo(JSONStringer stringer) {
        try {
            // Writes only key/value pairs; the stringer must already have an open object, and the
            // caller closes it. A JSONException is rethrown without being wrapped.
            Iterator<String> keys = this.json.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                stringer.key(str).value(this.json.get(str));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public JSONObject getJson() {
        return this.json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                JsonPayload jsonPayload = (JsonPayload) obj;
                // Two payloads are equal only when their serialized text matches character for
                // character, including key order.
                return this.json.toString().equals(jsonPayload.json.toString());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.json.toString().hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
