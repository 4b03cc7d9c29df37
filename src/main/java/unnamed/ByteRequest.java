/*
 * StringRequest that adds a caller-supplied body and headers, and reports each delivered response
 * to listener2 before the normal delivery.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

final class ByteRequest extends StringRequest {
    final byte[] body;
    final Map headers;
    final JsonKeys listener2;

    ByteRequest(RequestQueue queue,
                int method, String url, SuccessListener listener, ErrorListener errorListener, byte[] body2, Map headers2, JsonKeys listener2) {
        super(method, url, listener, errorListener);
        this.body = body2;
        this.headers = headers2;
        this.listener2 = listener2;
    }

    @Override
    final public Map<String, String> getHeaders() {
        // A null headers map is replaced by an empty map, so callers never receive null here.
        Map map = this.headers;
        if (map == null) {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    protected final void deliverResponse(String response) {
        // listener2 sees the response first; super.deliverResponse then runs its own delivery.
        this.listener2.onResponse(response);
        super.deliverResponse(response);
    }

    @Override
    final public byte[] getBody() {
        byte[] body2 = this.body;
        if (body2 == null) {
            body2 = null;
        }
        return body2;
    }
}
