/*
 * Gathers ad helpers: dip and pixel conversion, MD5-based hashing and random ids, stack-trace
 * filtering for error reports, finding the class that called an ad load, drawing a placeholder
 * label into an empty container, and building a gen_204 ping URL. Most helpers are static. An
 * instance holds a lazily cached screen density for dipToPixelsCached and provides the label and
 * ping methods. mainHandler is bound to the main looper.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;

public final class AdsUtils {
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());
    /**
     * Class names of the ad entry points whose loadAd frame findAdCallerClass looks for in a stack
     * trace.
     */
    private static final String adLoaderClassName = PublisherAdViewHolder.class.getName();
    private static final String adViewClassName = AbstractSafeParcelable2.class.getName();
    private static final String adRequestClassName = AdRequestLoader.class.getName();
    private static final String adManagerClassName = AbstractAdCallback.class.getName();
    private static final String adListenerClassName = ListenerAdLoader.class.getName();
    private static final String adActivityClassName = ActivityAdLoader.class.getName();
    /**
     * Cached display density; a negative value means it has not been read yet.
     */
    private float density = -1.0f;

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 2.0, 10 dip gives 20 px; the cast
     * truncates toward zero.
     */
    public static final int dipToPixels(DisplayMetrics displayMetrics, int dip) {
        return (int) TypedValue.applyDimension(1, (float) dip, displayMetrics);
    }

    /**
     * Hashes the string's bytes in the platform default charset and prints the digest as 32
     * uppercase hex digits, zero-padded by %032X. A missing MD5 algorithm is tried once more and
     * then yields null; an ArithmeticException yields null at once.
     */
    public static String md5(String s) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(s.getBytes());
                return String.format(Locale.US, "%032X", new BigInteger(1, instance.digest()));
            } catch (NoSuchAlgorithmException unused) {
            } catch (ArithmeticException unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a decimal id from a random UUID: both 64-bit halves are hashed with MD5, and the
     * first 8 digest bytes are read as an unsigned number, so the id lies between 0 and 2^64-1.
     */
    public static String generateRandomId() {
        UUID randomUUID = UUID.randomUUID();
        // toByteArray gives minimal two's-complement bytes, so a half may produce fewer than eight
        // bytes.
        byte[] leastBytes = BigInteger.valueOf(randomUUID.getLeastSignificantBits()).toByteArray();
        byte[] mostBytes = BigInteger.valueOf(randomUUID.getMostSignificantBits()).toByteArray();
        // Fallback id if MD5 is never available: the low half's bytes read as unsigned, e.g. a
        // half of -1 gives the single byte FF and the id 255.
        String id = new BigInteger(1, leastBytes).toString();
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(leastBytes);
                instance.update(mostBytes);
                byte[] truncated = new byte[8];
                System.arraycopy(instance.digest(), 0, truncated, 0, 8);
                id = new BigInteger(1, truncated).toString();
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return id;
    }

    // Keeps app and platform frames; any other frame is masked. Throwables without app frames are dropped.
    public static Throwable filterStackTrace(Throwable throwable) {
        if (AdFlags.keepFullStackTraces.get().booleanValue()) {
            return throwable;
        }
        // Pushing each cause means the innermost cause pops first and becomes the root of the
        // rebuilt chain; outer levels then wrap it, which keeps the original nesting order.
        LinkedList linkedList = new LinkedList();
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            linkedList.push(cause);
        }
        Throwable filtered = null;
        while (!linkedList.isEmpty()) {
            Throwable current = (Throwable) linkedList.pop();
            StackTraceElement[] stackTrace = current.getStackTrace();
            ArrayList arrayList = new ArrayList();
            // Each rebuilt trace starts with a marker frame that holds the original exception
            // class name, because the rebuilt object is a plain Throwable that keeps only the
            // message.
            arrayList.add(new StackTraceElement(current.getClass().getName(), "<filtered>", "<filtered>", 1));
            int length = stackTrace.length;
            boolean hasAppFrame = false;
            for (int index = 0; index < length; index++) {
                StackTraceElement stackTraceElement = stackTrace[index];
                if (isAppClassName(stackTraceElement.getClassName())) {
                    arrayList.add(stackTraceElement);
                    hasAppFrame = true;
                } else {
                    String className = stackTraceElement.getClassName();
                    // Frames with an empty class name, or a class outside android. and java.,
                    // become a placeholder frame.
                    if (TextUtils.isEmpty(className) || !(className.startsWith("android.") || className.startsWith("java."))) {
                        arrayList.add(new StackTraceElement("<filtered>", "<filtered>", "<filtered>", 1));
                    } else {
                        arrayList.add(stackTraceElement);
                    }
                }
            }
            // A level without app frames is skipped with its message, and the next kept level
            // wraps whatever was built before it; if no level qualifies, null is returned.
            if (hasAppFrame) {
                if (filtered == null) {
                    filtered = new Throwable(current.getMessage());
                } else {
                    filtered = new Throwable(current.getMessage(), filtered);
                }
                filtered.setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
            }
        }
        return filtered;
    }

    /**
     * Null or empty names are never app frames; otherwise this is a prefix match against a flag
     * value.
     */
    public static boolean isAppClassName(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.startsWith(AdFlags.appPackagePrefix.get());
    }

    /**
     * Scans from the top of the trace for the first loadAd frame in one of the six ad entry
     * classes and takes the class of the frame just below it as the caller. The last frame is
     * never checked itself, since it has nothing below it. The caller is returned only if it does
     * not contain the shortened package name; a null package name or no match gives null.
     */
    public static final String findAdCallerClass(StackTraceElement[] stackTrace, String packageName) {
        int index = 0;
        String callerClassName = null;
        while (true) {
            int next = index + 1;
            if (next >= stackTrace.length) {
                break;
            }
            StackTraceElement stackTraceElement = stackTrace[index];
            String className = stackTraceElement.getClassName();
            if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                if (adLoaderClassName.equalsIgnoreCase(className) || adViewClassName.equalsIgnoreCase(className) || adRequestClassName.equalsIgnoreCase(className) || adManagerClassName.equalsIgnoreCase(className) || adListenerClassName.equalsIgnoreCase(className) || adActivityClassName.equalsIgnoreCase(className)) {
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
            }
            index = next;
        }
        if (packageName != null) {
            // Keeps only the first three parts of the package name.
            StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
            StringBuilder sb = new StringBuilder();
            if (stringTokenizer.hasMoreElements()) {
                sb.append(stringTokenizer.nextToken());
                // Example: a.b.c.d becomes a.b.c, and a name with fewer parts is kept whole. An
                // empty name has no tokens and stays empty, and every string contains it, so the
                // result is then null.
                int remaining = 2;
                while (true) {
                    int nextRemaining = remaining - 1;
                    if (remaining <= 0 || !stringTokenizer.hasMoreElements()) {
                        break;
                    }
                    sb.append(".");
                    sb.append(stringTokenizer.nextToken());
                    remaining = nextRemaining;
                }
                packageName = sb.toString();
            }
            if (callerClassName != null && !callerClassName.contains(packageName)) {
                return callerClassName;
            }
        }
        return null;
    }

    /**
     * Logs the message if one is given, then draws the text in red on black through
     * addLabelIfEmpty.
     */
    public final void addAdLabel(ViewGroup viewGroup, AdSize adSize, String str, String message) {
        if (message != null) {
            Logger2.log(message);
        }
        addLabelIfEmpty(viewGroup, adSize, str, -65536, -16777216);
    }

    /**
     * Divides by the screen density, so at density 2.0 an input of 10 returns 5. The density is
     * read once under a lock, with a second check inside so that concurrent first callers read it
     * only once. Without a window manager the method returns 0 and caches nothing.
     */
    public final int dipToPixelsCached(Context context, int i) {
        if (this.density < 0.0f) {
            synchronized (this) {
                if (this.density < 0.0f) {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager == null) {
                        return 0;
                    }
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    this.density = displayMetrics.density;
                }
            }
        }
        return Math.round(((float) i) / this.density);
    }

    /**
     * Draws a fixed label in black text on a white background.
     */
    public final void addDefaultAdLabel(ViewGroup viewGroup, AdSize adSize, String str) {
        addLabelIfEmpty(viewGroup, adSize, "Ads by Google", -16777216, -1);
    }

    public static final boolean isGenericDevice() {
        // getHashedDeviceId uses this to replace the device id with a fixed string.
        return Build.DEVICE.startsWith("generic");
    }

    public static final boolean isPlayServicesAvailable(Context context, int i) {
        // Only a status of 0 for the given minimum version counts as available.
        return PlayServicesAvailability.getInstance().checkAvailability(context, i) == 0;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final boolean isPlayServicesCompatible(Context context) {
        // Unlike isPlayServicesAvailable, this accepts status 2 as well as 0 and checks a fixed
        // minimum version.
        int status = PlayServicesAvailability.getInstance().checkAvailability(context, 12451000);
        return status == 0 || status == 2;
    }

    public static final int pxToDip(DisplayMetrics displayMetrics, int i) {
        // Rounds to the nearest whole number: 3 px at density 2.0 gives 1.5, which rounds to 2.
        return Math.round(((float) i) / displayMetrics.density);
    }

    /**
     * Writes os, api, appid and js entries into the caller's bundle, then appends every bundle
     * entry as a query parameter to an https gen_204 URL with id gmob-apps and passes the URL to
     * the pinger.
     */
    public static final void sendAdRequest(Context context, String str, String pingId, Bundle bundle, boolean z, UrlPinger pinger) {
        Context targetContext;
        // The package name comes from the application context, or from the given context when that
        // is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            targetContext = context;
        } else {
            targetContext = applicationContext;
        }
        bundle.putString("os", Build.VERSION.RELEASE);
        bundle.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("appid", targetContext.getPackageName());
        if (str == null) {
            // A null js value becomes the APK version followed by a fixed suffix.
            str = PlayServicesAvailability.getInstance().getApkVersion(context) + ".213806000";
        }
        bundle.putString("js", str);
        Uri.Builder builder = new Uri.Builder().scheme("https").path("//pagead2.googlesyndication.com/pagead/gen_204").appendQueryParameter("id", "gmob-apps");
        for (String next : bundle.keySet()) {
            builder.appendQueryParameter(next, bundle.getString(next));
        }
        pinger.ping(builder.toString());
    }

    /**
     * Returns the MD5 hex of the secure android_id setting, or of the string emulator when there
     * is no resolver, no id, or the device name starts with generic.
     */
    public static final String getHashedDeviceId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String androidId;
        if (contentResolver == null) {
            androidId = null;
        } else {
            androidId = Settings.Secure.getString(contentResolver, "android_id");
        }
        if (androidId == null || isGenericDevice()) {
            androidId = "emulator";
        }
        return md5(androidId);
    }

    public final void sendGmobAppsRequest(Context context, String str, String pingId, Bundle bundle, boolean z) {
        // Sends with id gmob-apps and a DefaultUrlPinger built from this instance.
        sendAdRequest(context, str, "gmob-apps", bundle, true, new DefaultUrlPinger(this));
    }

    public static final int contextDipToPixels(Context context, int i) {
        return dipToPixels(context.getResources().getDisplayMetrics(), i);
    }

    /**
     * Draws only into a container with no children, so repeated calls add at most one label. The
     * frame fills the ad size and is painted in the text color. The text view is centered (gravity
     * 17) and is 3 dip smaller in each dimension, which leaves a text-colored border. For example,
     * 320x50 at density 2.0 gives a 314x44 px label.
     */
    private static final void addLabelIfEmpty(ViewGroup viewGroup, AdSize adSize, String str, int textColor, int backgroundColor) {
        if (viewGroup.getChildCount() == 0) {
            Context context = viewGroup.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(17);
            textView.setText(str);
            textView.setTextColor(textColor);
            textView.setBackgroundColor(backgroundColor);
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(textColor);
            int padding = contextDipToPixels(context, 3);
            frameLayout.addView(textView, new FrameLayout.LayoutParams(adSize.screenWidth - padding, adSize.screenHeight - padding, 17));
            viewGroup.addView(frameLayout, adSize.screenWidth, adSize.screenHeight);
        }
    }
}
