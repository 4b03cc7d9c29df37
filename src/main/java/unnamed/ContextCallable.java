/*
 * Callable that defers to a ClickSource: on call it fetches the source's delegate and returns
 * whatever that delegate resolves for the stored Context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class ContextCallable implements Callable {
    private final ClickSource source;
    private final Context context;

    @Override
    public final Object call() {
        ClickSource clickSource = source;
        Context localContext = context;
        return clickSource.getDelegate().resolve(localContext);
    }

    ContextCallable(ClickSource clickSource, Context context) {
        this.source = clickSource;
        this.context = context;
    }
}
