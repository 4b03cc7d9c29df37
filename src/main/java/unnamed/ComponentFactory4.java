/*
 * Fluent builder contract: every setter returns the builder so calls chain, and build yields the
 * AdContextFactory the FutureRequest is typed for.
 */
package unnamed;

public interface ComponentFactory4 extends FutureRequest<AdContextFactory> {
    ComponentFactory4 setHeaders(NetworkModule headers);
    ComponentFactory4 setBody(ClientHolder body);
    ComponentFactory4 setTimeout(AppModule timeout);
    ComponentFactory4 setRetryPolicy(LifecycleModule policy);
    ComponentFactory4 setSource(TimerModule source);
    ComponentFactory4 setInterceptor(ClockModule interceptor);
    AdContextFactory build();
}
