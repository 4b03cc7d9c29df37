/*
 * Creates a new PageStateMapped on each get call, from whatever Navigator the injected provider
 * returns at that moment.
 */
package unnamed;

/** Provides {@link PageStateMapped} instances. */
public final class PageStateMappedProvider implements Provider3 {
  private final DependencyProvider<Navigator> navigation;

  public PageStateMappedProvider(DependencyProvider<Navigator> navigation) {
    this.navigation = navigation;
  }

  @Override
  public final Object get() {
    return new PageStateMapped(navigation.get());
  }
}
