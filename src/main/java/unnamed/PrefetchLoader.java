/*
 * Loads a PrefetchResult in the background by configuring a fresh task runner from the component.
 * The shared request builder gets the callback and extras, and its built loader goes into the
 * runner together with the session factory, the clock module and a LifecycleModule built with
 * null. The runner's ResultLoader then renders what loadCached returns.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchLoader extends AbstractFetcher<PrefetchResult> {
    private final MobileAdsComponent component;
    private final ClockModule moduleProvider;
    private final LoaderBuilder requestBuilder;
    private final AppModule sessionFactory;

    @Override
    protected final ListenableFuture<PrefetchResult> onLoadInBackground(AdEventContext callback, Bundle extras) {
        CachedResponseLoaderBuilder taskRunner = component.getTaskRunner();
        // requestBuilder is one instance reused on every call, so each call overwrites the
        // callback and extras before build().
        LoaderBuilder builder = requestBuilder;
        builder.setCallback(callback);
        builder.setExtras(extras);
        taskRunner.setLoader(builder.build());
        taskRunner.setSessionFactory(sessionFactory);
        taskRunner.setModuleProvider(moduleProvider);
        taskRunner.setLifecycleModule(new LifecycleModule(null));
        ResultLoader<PrefetchResult> loader = taskRunner.build().getLoader();
        return loader.renderResult(loader.loadCached());
    }

    public PrefetchLoader(MobileAdsComponent component, ClockModule moduleProvider, LoaderBuilder builder, AppModule sessionFactory) {
        this.component = component;
        this.moduleProvider = moduleProvider;
        this.requestBuilder = builder;
        this.sessionFactory = sessionFactory;
    }
}
