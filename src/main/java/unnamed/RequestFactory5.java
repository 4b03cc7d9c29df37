/*
 * Builds a new Request5 from a URL and header map on each call.
 */
package unnamed;

import java.util.Map;

public class RequestFactory5 {
    public Request5 createRequest(String url, Map<String, String> headers) {
        return new Request5(url, headers);
    }
}
