/*
 * Writes a stored query info string into an Android Bundle under the key query_info.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class QueryInfoWriter implements ValueSink2 {
    private final String queryInfo;

    @Override
    public final void accept(Object target) {
        // A target that is not a Bundle throws ClassCastException here.
        Bundle bundle = (Bundle) target;
        // isEmpty covers null too, so a null or empty value leaves the bundle untouched.
        if (TextUtils.isEmpty(this.queryInfo)) {
            return;
        }
        bundle.putString("query_info", this.queryInfo);
    }

    public QueryInfoWriter(String string) {
        super();
        this.queryInfo = string;
    }
}
