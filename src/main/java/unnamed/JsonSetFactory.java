/*
 * Provider that builds a set of ActiveViewTracker factories. The set is empty when the JSON
 * provider yields null. Otherwise it holds one Factory that pairs the tracker with the static
 * AppModule.appContext.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class JsonSetFactory implements Provider3 {
    private final DependencyProvider<ActiveViewTracker> handlerProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<JSONObject> jsonProvider;

    @Override
    public final Object get() {
        // The tracker is fetched before the JSON check, so its provider runs even when the result
        // turns out empty.
        ActiveViewTracker tracker = handlerProvider.get();
        AppContext appModule = AppModule.appContext;
        // The shared app context must already be set, whichever branch is taken.
        Preconditions.checkNotNull(appModule);
        Set<Factory<ActiveViewTracker>> result;
        JSONObject json = jsonProvider.get();
        // JSON being present only decides whether the factory is included. Its content is not
        // read.
        if (json == null) {
            result = Collections.emptySet();
        } else {
            result = Collections.singleton(new Factory<>(tracker, appModule));
        }
        Preconditions.checkNotNull(result);
        return result;
    }

    public JsonSetFactory(DependencyProvider<ActiveViewTracker> handlerProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<JSONObject> jsonProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }
}
