/*
 * Builds a new-task VIEW intent for a URI, finds which matching activity is the platform's default
 * handler, and copies an intent into an explicit one aimed at a chosen activity. A caller can pass
 * the result of createViewIntent to findDefaultBrowser, then hand the returned ResolveInfo to
 * withComponent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntents {
    /**
     * Returns null for a null URI. The flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the
     * activity be started from a non-activity Context.
     */
    public static final Intent createViewIntent(Uri uri, Context context, ClickSource clickSource, View view) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    /**
     * Uses a throwaway list, so only the default-handler result reaches the caller.
     */
    public static final ResolveInfo findDefaultBrowser(Intent intent, Context context, ClickSource clickSource, View view) {
        return resolveDefaultBrowser(intent, new ArrayList<>(), context, clickSource, view);
    }

    // Returns the default handler only if it is among the matching activities; all matches are added to the list.
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList<ResolveInfo> arrayList, Context context, ClickSource clickSource, View view) {
        ResolveInfo defaultBrowser = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // 65536 is MATCH_DEFAULT_ONLY, so both the query and the resolve consider only
            // activities in the default category.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                int i = 0;
                while (true) {
                    if (i >= queryIntentActivities.size()) {
                        break;
                    } else if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        defaultBrowser = resolveActivity;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable th) {
            CrashReporter.getInstance().logException(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return defaultBrowser;
    }

    /**
     * Works on a copy, so the caller's intent gets no component; resolveInfo must be non-null and
     * carry an activityInfo.
     */
    public static final Intent withComponent(Intent intent, ResolveInfo resolveInfo, Context context, ClickSource clickSource, View view) {
        Intent explicitIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        explicitIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return explicitIntent;
    }
}
