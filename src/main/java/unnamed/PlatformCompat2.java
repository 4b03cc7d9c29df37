/*
 * Base of an API-level dispatch: forApiLevel picks a subclass for the running level, and this
 * class supplies the behavior used below level 17 plus the defaults that subclasses inherit where
 * they do not override. It covers WebView settings, CookieManager access, system setting reads,
 * view visibility, layout params, and creation of request handlers and resource responses.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

@TargetApi(16)
public class PlatformCompat2 {

    /**
     * Shared settings are applied first, and file-URL access is switched off afterwards, so those
     * two restrictions hold whatever the applier set. Always returns true.
     */
    public boolean configureWebSettings(Context context, WebSettings settings) {
        SettingsApplier.apply(context, new WebSettingsConfigurer(context, settings));
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        return true;
    }

    public Drawable createBitmapDrawable(Context context, Bitmap bitmap, boolean z, float f) {
        Resources res = context.getResources();
        return new BitmapDrawable(res, bitmap);
    }

    public int isAirplaneModeOn(ContentResolver cr) {
        // Both readers return the raw integer from Settings.System, or 0 when the key is missing.
        return Settings.System.getInt(cr, "airplane_mode_on", 0);
    }

    public int isWifiOn(ContentResolver cr) {
        return Settings.System.getInt(cr, "wifi_on", 0);
    }

    public boolean isViewVisible(View view) {
        // True when the view has a window token or its window visibility is anything other than 8
        // (View.GONE).
        return view.getWindowToken() != null || view.getWindowVisibility() != 8;
    }

    public ViewGroup.LayoutParams createDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    // root (0) or system (1000)
    public static final boolean isSystemUid() {
        int uid = Process.myUid();
        return uid == 0 || uid == 1000;
    }

    public CookieManager getCookieManager(Context context) {
        // Root and system processes get no CookieManager, so callers must handle null.
        if (isSystemUid()) {
            return null;
        }

        try {
            // The sync manager is created before the cookie manager is fetched. Any Throwable is
            // logged, reported and turned into null rather than propagated.
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AppLog.warning("Failed to obtain CookieManager.", th);
            AppServices.getInstance().reportException(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    public RequestHandler createRequestHandler(Host config, RequestOptions plugin, boolean requiresBridge) {
        return new InterceptingWebViewClient(config, plugin, requiresBridge);
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, data);
    }

    protected PlatformCompat2() {}

    /**
     * Thresholds are checked from the highest down, so the first match wins. For example, 30 gets
     * PlatformCompat28, 25 gets PlatformCompat24, 20 gets ViewAttachmentHelper, and 16 gets this
     * base class.
     */
    public static PlatformCompat2 forApiLevel(int apiLevel) {
        if (apiLevel >= 28) {
            return new PlatformCompat28();
        } else if (apiLevel >= 26) {
            return new DataNetworkDetector();
        } else if (apiLevel >= 24) {
            return new PlatformCompat24();
        } else if (apiLevel >= 21) {
            return new PlatformCompat21();
        } else if (apiLevel >= 19) {
            return new ViewAttachmentHelper();
        } else if (apiLevel >= 18) {
            return new ViewBase();
        } else {
            return apiLevel >= 17 ? new WebViewHelper() : new PlatformCompat2();
        }
    }

    /**
     * Fixed defaults from here down: -1, empty string, 5, 1, false and 1001.
     */
    public long getDefaultLong() {
        return -1;
    }

    public String getDefaultString(Context context) {
        return "";
    }

    public void onInitialize(Context context) {}

    public int getDefaultLevel() { return 5; }

    public int getBaseLevel() {
        return 1;
    }

    public boolean isConfigurationHandled(Activity activity, Configuration configuration) {
        return false;
    }

    public int getDefaultErrorCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public void onActivityAttached(Activity activity) {}
}
