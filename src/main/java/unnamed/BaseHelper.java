/*
 * Base class giving subclasses a static check of whether a key's config reports enabled.
 */
package unnamed;

public class BaseHelper {
    protected static final boolean isEnabled(TrackKey key) {
        return key.getConfig().isEnabled();
    }

    public BaseHelper() {
    }
}
