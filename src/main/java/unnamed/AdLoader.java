/*
 * Generic contract for starting an ad load with a listener and checking readiness.
 */
package unnamed;

public abstract interface AdLoader<AdT> {
    public abstract boolean loadAd(RequestParcel requestParcel, String str, LoadOptions options, LoadListener<? super AdT> listener);

    public abstract boolean isReady();
}
