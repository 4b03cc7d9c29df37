/*
 * Builds a new LoadCallbackHandler on each get call from three injected providers. The handler
 * receives a response, an impression recorder and a listener set.
 */
package unnamed;

/** Provides {@link LoadCallbackHandler} instances. */
public final class PipelineProvider implements Supplier {
  private final DependencyProvider<AdResponse2> scopeProvider;
  private final DependencyProvider<ImpressionRecorder> settingsProvider;
  private final DependencyProvider<ListenerSet> schedulerProvider;


  @Override
  public final Object get() {
    // scopeProvider must be an EngineHolder2 at run time, or this cast throws ClassCastException.
    // Its response comes from getResponse rather than get.
    AdResponse2 engineHolder2 = ((EngineHolder2) scopeProvider).getResponse();
    ImpressionRecorder taskRunnerArg = settingsProvider.get();
    ListenerSet adLoaderArg = schedulerProvider.get();
    return new LoadCallbackHandler(engineHolder2, taskRunnerArg, adLoaderArg);
  }

  public PipelineProvider(
      DependencyProvider<AdResponse2> scopeProvider,
      DependencyProvider<ImpressionRecorder> settingsProvider,
      DependencyProvider<ListenerSet> schedulerProvider) {
    this.scopeProvider = scopeProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
