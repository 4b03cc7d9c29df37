/*
 * Adapts a renderer factory of one result type to another. canHandle is forwarded unchanged, and
 * loadAd maps the delegate's result with a converter function.
 */
package unnamed;

public final class DelegatingAdapter<DelegateT, AdapterT>
    implements NativeAdRendererFactory<AdapterT> {

  public final NativeAdRendererFactory<DelegateT> delegate;
  private final MappingFunction<DelegateT, AdapterT> converter;

  @Override
  public final boolean canHandle(AdMetadata adMetadata, AdResponse2 adResponse) {
    return delegate.canHandle(adMetadata, adResponse);
  }

  @Override
  public final ListenableFuture<AdapterT> loadAd(
      AdMetadata adMetadata, AdResponse2 adResponse) {
    // The converter runs on DEFAULT_EXECUTOR after the delegate's future completes, so the
    // returned future completes only after the mapping.
    return Futures.transform(
        delegate.loadAd(adMetadata, adResponse), converter, BackgroundExecutor.DEFAULT_EXECUTOR);
  }

  public DelegatingAdapter(
      NativeAdRendererFactory<DelegateT> delegate, MappingFunction<DelegateT, AdapterT> converter) {
    super();
    this.delegate = delegate;
    this.converter = converter;
  }
}
