/*
 * Holds a context, a weak reference to a context and an ad config, all copied from a builder when
 * constructed. createRequest builds a new ClickSource around a new ContextWithConfig of the
 * context and config on every call.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AdComponentContext {
    private final Context context;
    private final WeakReference<Context> weakContext;
    private final AdLogger2 adConfig;

    /**
     * Returns the initialization manager's description built from the context and the config's
     * name, not the raw package name.
     */
    final String getPackageName() {
        return CrashReporter.getInitializationManager().describeContext(this.context, this.adConfig.name);
    }

    public final ClickSource createRequest() {
        return new ClickSource(new ContextWithConfig(this.context, this.adConfig));
    }

    AdComponentContext(AdComponentContextBuilder builder, BuilderToken marker) {
        this.adConfig = builder.config;
        this.context = builder.context;
        this.weakContext = builder.weakContext;
    }

    final Context getContext() {
        return this.context;
    }

    final WeakReference<Context> getWeakContext() {
        return this.weakContext;
    }

    final AdLogger2 getConfig() {
        return this.adConfig;
    }
}
