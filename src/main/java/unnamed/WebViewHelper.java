/*
 * Provides WebView settings, a cached user agent, bitmap blurring and global-setting lookups.
 * getUserAgent lazily fills a shared UserAgentStore. updateUserAgent refreshes that store from the
 * platform default and may also write it to shared preferences, so later getUserAgent calls see
 * the refreshed value. Blurring falls back to the unblurred bitmap whenever it is disabled or
 * fails.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

@TargetApi(17)
public class WebViewHelper extends PlatformHelper {
    @Override
    public final boolean configureWebSettings(final Context context, final WebSettings webViewSettings) {
        super.configureWebSettings(context, webViewSettings);
        // Lets WebView media start without a user tap.
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);
        return true;
    }

    @Override
    public final String getUserAgent(final Context context) {
        final UserAgentStore prefs = UserAgentStore.getInstance();
        // The fetch runs only when the cached value is null or empty; a fetch that returns empty
        // is therefore retried on the next call.
        if (TextUtils.isEmpty(prefs.userAgent)) {
            final String userAgent;
            if (BuildVersion.isRecent()) {
                userAgent = UserAgentFetcher.fetch(context,
                        new UserAgentCallback(prefs, context));
            } else {
                // On non-recent platforms the compat callback also receives the package context,
                // which may be null.
                final Context applicationContext = ContextUtils.getPackageContext(context);
                userAgent = UserAgentFetcher.fetch(context,
                        new UserAgentCompatCallback(prefs, applicationContext, context));
            }
            prefs.userAgent = userAgent;
        }
        return prefs.userAgent;
    }

    @Override
    public final void updateUserAgent(final Context context) {
        final UserAgentStore prefs = UserAgentStore.getInstance();
        DebugLog.logLongMessage("Updating user agent.");
        // The platform default is compared with the cached value; preferences are touched only
        // when the two differ.
        final String newUserAgent = WebSettings.getDefaultUserAgent(context);
        if (!newUserAgent.equals(prefs.userAgent)) {
            final Context applicationContext = ContextUtils.getPackageContext(context);
            // On older platforms the stored value is only written when no package context is available.
            if (BuildVersion.isRecent() || applicationContext == null) {
                final String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                final SharedPreferences.Editor editor =
                        context.getSharedPreferences("admob_user_agent", 0).edit().putString(
                                "user_agent", defaultUserAgent);
                if (applicationContext == null) {
                    editor.apply();
                } else {
                    SharedPrefsCompat.applyEditor(context, editor, "admob_user_agent");
                }
            }
            // The in-memory cache is updated whenever the value changed, even when the preference
            // write above was skipped.
            prefs.userAgent = newUserAgent;
        }
        DebugLog.logLongMessage("User agent is updated.");
    }

    @Override
    public final Drawable blurBitmap(
            final Context context, final Bitmap bitmap, final boolean shouldBlur, final float radius
    ) {
        // Blur runs only for radii in (0, 25], the range ScriptIntrinsicBlur accepts; for example,
        // radius 30 or 0 returns the original bitmap as a drawable.
        if (!shouldBlur || radius <= 0.0f || radius > 25.0f) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        try {
            // A same-size, unfiltered copy serves as blur input, and a second bitmap serves as
            // output, so the caller's bitmap is never written.
            final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            final Bitmap copy = Bitmap.createBitmap(scaled);
            final RenderScript renderScript = RenderScript.create(context);
            final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            final Allocation scaledAlloc = Allocation.createFromBitmap(renderScript, scaled);
            final Allocation copyAlloc = Allocation.createFromBitmap(renderScript, copy);
            script.setRadius(radius);
            script.setInput(scaledAlloc);
            script.forEach(copyAlloc);
            // Moves the blurred pixels from the output allocation back into the copy bitmap before
            // wrapping it.
            copyAlloc.copyTo(copy);
            return new BitmapDrawable(context.getResources(), copy);
        } catch (final RuntimeException ignored) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    @Override
    public final int isAirplaneModeOn(final ContentResolver contentResolver) {
        // Returns the raw setting value, 0 when the setting is absent, rather than a boolean.
        return Settings.Global.getInt(contentResolver, "airplane_mode_on", 0);
    }

    @Override
    public final int isWifiEnabled(final ContentResolver contentResolver) {
        return Settings.Global.getInt(contentResolver, "wifi_on", 0);
    }

    public WebViewHelper() {
        // Passes null to the superclass constructor.
        super(null);
    }
}
