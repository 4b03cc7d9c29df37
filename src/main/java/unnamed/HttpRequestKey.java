/*
 * Value key for an HTTP request made of method, URL and header map, fit for hash-based lookup
 * because equals and hashCode cover all three fields.
 */
package unnamed;

import java.util.Map;

public class HttpRequestKey {
    private final int method;
    private final String url;
    private final Map<String, String> headers;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a base instance even
        // with equal fields.
        if (o == null || getClass() != o.getClass()) return false;

        HttpRequestKey that = (HttpRequestKey) o;

        // url and headers must be non-null, since both are dereferenced here and in hashCode.
        return method == that.method && url.equals(that.url) && headers.equals(that.headers);
    }

    @Override
    public int hashCode() {
        int result = method;
        result = 31 * result + url.hashCode();
        result = 31 * result + headers.hashCode();
        return result;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public HttpRequestKey(int method, String url, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
