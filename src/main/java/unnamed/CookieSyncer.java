/*
 * Applies response headers to the WebView cookie store at the configured cookie URL. A "clear"
 * header rewrites each stored cookie as its name followed by a configured suffix. Otherwise a
 * non-empty "cookie" header is stored as given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Реализация cookie-синхронизации.
 *
 */
public final class CookieSyncer implements CookieListener {
    private final CookieManager cookieManager;

    public CookieSyncer(Context context) {
        // May be null, in which case onResponseHeaders returns without effect.
        this.cookieManager = CrashReporter.get().getCookieManager(context);
    }

    @Override
    public final void onResponseHeaders(Map<String, String> header) {
        if (this.cookieManager == null) {
            return;
        }
        // A present clear header takes precedence, so any cookie header in the same map is
        // ignored.
        if (header.get("clear") != null) {
            String value = FlagProvider.get().getValue(ConfigFlags.COOKIE_URL);
            String cookies = cookieManager.getCookie(value);
            if (cookies != null) {
                // Parts are not trimmed. For "a=1; b=2" the parts are "a=1" and " b=2", so the
                // strings set are "a" plus the suffix and " b" plus the suffix. An empty suffix
                // leaves just the name.
                List<String> split = Splitter.on(CharMatcher.is(';')).splitToList(cookies);
                for (int i = 0; i < split.size(); i++) {
                    CookieManager cookieManager = this.cookieManager;
                    Iterator<String> it = Splitter.on(CharMatcher.is('=')).split(split.get(i)).iterator();
                    it.getClass();
                    if (it.hasNext()) {
                        String valueOf = String.valueOf(it.next());
                        String valueOf2 = String.valueOf(FlagProvider.get().getValue(ConfigFlags.CLEAR_COOKIE_SUFFIX));
                        cookieManager.setCookie(value, valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
                    } else {
                        throw new IndexOutOfBoundsException(new StringBuilder(91)
                                .append("position (")
                                .append(0)
                                .append(") must be less than the number of elements that remained (")
                                .append(0)
                                .append(")")
                                .toString());
                    }
                }
                return;
            }
            return;
        }
        String header2 = header.get("cookie");
        if (TextUtils.isEmpty(header2)) {
            return;
        }
        this.cookieManager.setCookie(
                FlagProvider.get().getValue(ConfigFlags.COOKIE_URL),
                header2
        );
    }
}
