/*
 * Supplies a set of listeners: when the JSON provider yields null the set is empty, otherwise it
 * holds one Listener4 built from the tracker and the default app context. The tracker is fetched
 * and the context checked on every call, even when the set ends up empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SetProviderFactory2 implements Supplier {
    private final Provider3<ActiveViewTracker> configProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<JSONObject> jsonProvider;

    @Override
    public final Object get() {
        final ActiveViewTracker tracker = this.configProvider.get();
        final AppContext context = AppModule.DEFAULT;
        Preconditions.checkNotNull(context);

        Set singleton;
        // The JSON value only decides whether the set is empty; it never reaches the listener.
        if ( jsonProvider.get()== null) {
            singleton = Collections.emptySet();
        } else {
            singleton = Collections.singleton(new Listener4<>(tracker, context));
        }
        Preconditions.checkNotNull(singleton);

        return singleton;
    }

    public SetProviderFactory2(final Provider3<ActiveViewTracker> configProvider, final Provider3<Executor> executorProvider, Provider3<JSONObject> jsonProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

}
