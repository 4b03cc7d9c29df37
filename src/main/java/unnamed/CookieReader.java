/*
 * Callable that returns the cookie string its CookieManager holds for the URL configured under
 * Flags.cookieUrl, read through AppSettings.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

final class CookieReader implements Callable {

    private final CookieManager cookieManager;

    @Override
    public final Object call() {
        final String str;
        CookieManager webManager = this.cookieManager;
        // A null manager is accepted and yields an empty string instead of a failure.
        if (webManager == null) {
            str = "";
        } else {
            ConfigKey<String> key = Flags.cookieUrl;
            String adOrigin = AppSettings.getInstance().get(key);
            str = webManager.getCookie(adOrigin);
        }
        return str;
    }

    CookieReader(CookieManager cookieStore) {
        cookieManager = cookieStore;
    }
}
