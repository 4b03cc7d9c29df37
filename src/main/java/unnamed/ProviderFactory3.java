package unnamed;

/**
 * Factory for the providers of a given type.
 */
@Deprecated
public interface ProviderFactory3 <P>  {

  /** Returns the adapter provider for the type. */
  AdapterProvider<P> getAdapterProvider();

  /** Returns the signal provider for the type. */
  SignalProvider<?, P> getSignalProvider();
}
