/*
 * RequestBase carrying a Uri; the constructor passes the name with fixed null, false and 1.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest extends RequestBase {
    public final Uri uri;

    public UriRequest(String name, Uri uri) {
        super(name, null, false, 1);
        this.uri = uri;
    }
}
