/*
 * Holds a Bundle and writes it into a target Bundle under the key "content_info".
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoWriter implements BundleContributor {
    public final Bundle contentInfo;

    public ContentInfoWriter(Bundle bundle) {
        this.contentInfo = bundle;
    }

    /**
     * The target is cast to Bundle, so any other object throws ClassCastException.
     */
    @Override
    public final void putInto(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.contentInfo);
    }
}
