/*
 * Builds an app-open ad loader whenever get() is called, by pulling a Context, a CallbackHolder
 * and a ConfigStore from the three injected providers and passing them to
 * EventProcessorFactory.createAppOpenAdLoader.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory2 implements Provider3<AdLoaderHolder<RequestType, ViewTrackingHolder>>
{
	private final DependencyProvider<Context> contextProvider;
	private final DependencyProvider<CallbackHolder> schedulerProvider;
	private final DependencyProvider<ConfigStore> dispatcherProvider;

	@Override
	public final AdLoaderHolder<RequestType, ViewTrackingHolder> get()
	{
		// The providers are queried on every call, not at construction, so each result is built
		// from whatever they supply at that moment.
		return EventProcessorFactory.createAppOpenAdLoader(contextProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
	}

	public ContextFactory2(DependencyProvider<Context> contextProvider,
	                       DependencyProvider<CallbackHolder> schedulerProvider,
	                       DependencyProvider<ConfigStore> dispatcherProvider)
	{
		this.contextProvider = contextProvider;
		this.schedulerProvider = schedulerProvider;
		this.dispatcherProvider = dispatcherProvider;
	}
}
