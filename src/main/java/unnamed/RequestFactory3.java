/*
 * Builds a new ForwardingNativeAd on each get() from a name, an owner and a config value. The name
 * and config providers are cast to NameSource and ConfigSourceProvider, so other provider types
 * throw ClassCastException.
 */
package unnamed;

public final class RequestFactory3
  implements Provider3
{
  private final DependencyProvider<String> nameProvider;
  private final DependencyProvider<OwnerSource> ownerProvider;
  private final DependencyProvider<ConfigSource> configProvider;

  @Override
  public final Object get()
  {
    return new ForwardingNativeAd(((NameSource)this.nameProvider).getName(), this.ownerProvider.get(), ((ConfigSourceProvider)this.configProvider).getValue());
  }

  public RequestFactory3(DependencyProvider<String> nameProvider, DependencyProvider<OwnerSource> ownerProvider, DependencyProvider<ConfigSource> configProvider)
  {
    this.nameProvider = nameProvider;
    this.ownerProvider = ownerProvider;
    this.configProvider = configProvider;
  }
}
