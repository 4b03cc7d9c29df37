/*
 * Builds a new ComponentHolder on each get, from the ComponentFactory supplied by the first
 * provider and an EventBus obtained by casting the second provider to EventBusModule.
 */
package unnamed;

public final class ComponentProvider2 implements ValueFactory {
  private final Provider3<ComponentFactory> sqProvider;

  private final Provider3<EventBus> epProvider;

  public ComponentProvider2(
      Provider3<ComponentFactory> sqProvider,
      Provider3<EventBus> epProvider
  ) {
    this.sqProvider = sqProvider;
    this.epProvider = epProvider;
  }

  @Override
  public final Object get() {
    ComponentFactory factory = sqProvider.get();
    EventBus eventBus = ((EventBusModule) epProvider).provideEventBus();
    return new ComponentHolder(factory, eventBus);
  }
}
