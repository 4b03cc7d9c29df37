/*
 * Holds a key, a title and a Bundle of extras; the Bundle reference is stored as given, not
 * copied.
 */
package unnamed;

import android.os.Bundle;

public final class ResultPayload {
    public final String key;
    public final String title;
    public final Bundle extras;

    public ResultPayload(String key, String title, Bundle extras) {
        this.key = key;
        this.title = title;
        this.extras = extras;
    }
}
