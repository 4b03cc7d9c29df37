/*
 * A request that already carries a response is run through the given component's pipeline; any
 * other request is handed to the delegate. Loading and getRequestComponent both lock on this
 * instance, so getRequestComponent returns the component set by the latest load.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

/**
 * Loads ads through a delegate, or directly from a response already attached to the request,
 * and remembers the request component last used.
 */
public final class CachingAdRequester<RequestComponentT extends AdResponse<AdT>, AdT>
    implements AdLoader {
  private final AdLoader<RequestComponentT, AdT> delegate;

  @GuardedBy("this")
  private RequestComponentT requestComponent;

  public CachingAdRequester(AdLoader<RequestComponentT, AdT> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ListenableFuture loadAd(
      AdRequest request, ComponentCallback mergeStrategy, Object o) {
    // The interface entry point passes a null handler, so the remembered component becomes null.
    return loadAdWithComponent(request, mergeStrategy, null);
  }

  public final synchronized ListenableFuture<AdT> loadAdWithComponent(
      AdRequest request, ComponentCallback<RequestComponentT> merge, RequestComponentT handler) {
    // Stored before either branch runs, so getRequestComponent returns this handler even while the
    // returned future is still pending.
    this.requestComponent = handler;
    if (request.response != null) {
      AdPipeline pipeline = handler.getPipeline();
      return pipeline.execute(pipeline.prepare(Futures.immediateFuture(request.response)));
    } else {
      // The delegate must be an AdComponentLoader at runtime, or this cast throws
      // ClassCastException.
      return ((AdComponentLoader) delegate).loadAdWithComponent(request, merge, handler);
    }
  }

  @Override
  public final synchronized RequestComponentT getRequestComponent() {
    return requestComponent;
  }
}
