/*
 * Supplies the NetworkSession produced by the wrapped ClockModule; get serves the raw Supplier
 * interface and getSession the typed callers, and both throw rather than return null.
 */
package unnamed;

public final class NetworkSessionProvider
  implements Supplier
{
  private final ClockModule source;

  @Override
  public final Object get()
  {
    NetworkSession localNetworkSession = this.source.provideSession();
    Preconditions.checkNotNull(localNetworkSession);
    return localNetworkSession;
  }

  public final NetworkSession getSession()
  {
    NetworkSession localNetworkSession = this.source.provideSession();
    Preconditions.checkNotNull(localNetworkSession);
    return localNetworkSession;
  }

  public NetworkSessionProvider(ClockModule paramClockModule)
  {
    this.source = paramClockModule;
  }
}
