/*
 * Contract for factories that report whether they can serve a request and session, and that load
 * an ad of type AdT as an AsyncResult.
 */
package unnamed;

public interface NativeAdRendererFactory<AdT> {
   boolean canHandle(AdRequestInfo requestInfo, Session session);

   AsyncResult<AdT> loadAd(AdRequestInfo requestInfo, Session session);
}
