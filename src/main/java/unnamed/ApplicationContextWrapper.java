/*
 * A ContextWrapper built with a null base whose overridden accessors all throw, plus a static
 * helper that resolves a context. unwrap returns the base context of this wrapper type, or
 * otherwise the application context, falling back to the given context when that is null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class ApplicationContextWrapper extends ContextWrapper {

    protected ApplicationContextWrapper() {
        super(null);
    }

    @Override
    public final Context getApplicationContext() {
        // "throw null" raises a NullPointerException at once, and the other overrides below do the
        // same, so none of them can return.
        throw null;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    @Override
    public final synchronized String getPackageName() {
        throw null;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        throw null;
    }

    public static Context unwrap(Context context) {
        if (context instanceof ApplicationContextWrapper) {
            var wrapper = (ApplicationContextWrapper)context;
            // Reads the base directly, because calling the overridden getApplicationContext on
            // this type would throw.
            final Context baseContext = wrapper.getBaseContext();
            return baseContext;
        }
        var applicationContext = context.getApplicationContext();
        // The argument must be non-null; a context whose application context is null is returned
        // unchanged.
        return applicationContext == null ? context : applicationContext;
    }
}
