/*
 * Holds a request's URL, status code, headers and body in final fields, and stores the headers map
 * reference as given.
 */
package unnamed;

import java.util.Map;

public final class TrackingRequest {

    public final String url;
    public final int statusCode;
    public final Map<String, String> headers;
    public final String body;

    public TrackingRequest(String url, int statusCode,
                           Map<String, String> headers, String body) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
