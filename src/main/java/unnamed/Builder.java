/*
 * Fluent holder for a context and a listener; each setter returns this same builder so calls
 * chain.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class Builder {
    WeakReference<Context> contextRef;
    Context appContext;
    AdLogger2 listener;

    public final Builder setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        // Stores the application context when there is one, else the given context; only the
        // original context is held weakly.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public final Builder setListener(AdLogger2 listener) {
        this.listener = listener;
        return this;
    }
}
