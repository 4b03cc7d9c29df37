/*
 * Receives a loaded-ad result through the ResultConsumer callback. accept casts the incoming
 * object to LoadedAd, so any other type throws ClassCastException.
 */
package unnamed;

final class AdLoadedConsumer implements ResultConsumer {
    private final AdRequestContext requestContext;
    private final AdEventLogger logger;

    @Override
    public final void accept(Object result) {
        LoadedAd loadedAd = (LoadedAd) result;
    }

    AdLoadedConsumer(AdRequestContext requestContext, AdEventLogger logger) {
        this.requestContext = requestContext;
        this.logger = logger;
    }
}
