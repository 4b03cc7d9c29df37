/*
 * Callback interface that receives response headers as a name-to-value map.
 */
package unnamed;

import java.util.Map;

public interface CookieListener {

    void onResponseHeaders(Map<String, String> headers);
}
