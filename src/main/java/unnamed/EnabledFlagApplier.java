/*
 * Makes a web view scrollable unless params' "disabled" value parses as true; a missing value
 * leaves it scrollable.
 */
package unnamed;

import java.util.Map;

final class EnabledFlagApplier implements Listener2 {
    @Override
    public final void handle(Object target, Map params) {
        ((AdWebView) target).setScrollable(!Boolean.parseBoolean((String) params.get("disabled")));
    }
}
