/*
 * Builds a new MultiSourceLoader on each get call. The loader sources come from the sources
 * provider's map, the scheduler from a static field, and the options from the options provider.
 */
package unnamed;

import java.util.Map;

public final class SessionFactory5 implements Provider3<MultiSourceLoader> {

    private final DependencyProvider<Map<String, DependencyProvider<LoaderSource>>> sourcesProvider;
    private final DependencyProvider<Scheduler> schedulerProvider;
    private final DependencyProvider<LoaderOptions> optionsProvider;
	
	
	@Override
    public final MultiSourceLoader get() {
	     // The casts require a MapProvider and a LoaderOptionsFactory; any other provider type
	     // throws ClassCastException here.
	     Map map=((MapProvider)this.sourcesProvider).getMap();
		 //o agendador vem do campo estático, não de schedulerProvider
		 Scheduler scheduler=BackgroundExecutor.scheduler;
		 // Guards against a null scheduler before the loader is built.
		 Preconditions.checkNotNull(scheduler);
		 LoaderOptions options=((LoaderOptionsFactory)this.optionsProvider).get();
		 return new MultiSourceLoader(map,scheduler,options);
	}

    public  SessionFactory5(DependencyProvider<Map<String,DependencyProvider<LoaderSource>>> sources,DependencyProvider<Scheduler> scheduler,
	DependencyProvider<LoaderOptions> options)
	{
		sourcesProvider=sources;
		schedulerProvider=scheduler;
		optionsProvider=options;
	}
}
