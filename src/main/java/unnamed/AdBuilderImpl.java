/*
 * Accumulates ad configuration in two builders and turns it into a session handle. Request-side
 * inputs (ad unit id, size, extras, options, binder objects, request listener) go to
 * requestBuilder, listeners and callbacks go to sessionBuilder, and adSettings is held on its own.
 * Setters may be called in any order, but build must come last. It builds the session, copies the
 * session's test device ids and keywords into the request, fills in a default size if none was
 * set, and passes everything with the context and component to a new SessionHandleImpl.
 */
package unnamed;

import android.content.Context;

/**
 * Implementation of the advertisement builder.
 */
public final class AdBuilderImpl extends BaseCallbacks {

    private final Context context;
    private final MobileAdsComponent mobileAdsComponent;

    final AdRequestBuilder4 requestBuilder = new AdRequestBuilder4();
    final NetworkSessionBuilder sessionBuilder = new NetworkSessionBuilder();
    private AdSettings adSettings;

    public AdBuilderImpl(MobileAdsComponent mobileAdsComponent, Context context, String adUnitId) {
        this.mobileAdsComponent = mobileAdsComponent;
        this.requestBuilder.setAdUnitId(adUnitId);
        this.context = context;
    }

    @Override
    public final void addSizedAdListener(SizedAdListener listener, AdSize adSize) {
        this.sessionBuilder.addSizedAdListener(listener);
        // This also sets the ad size, so each call replaces the size from any earlier call.
        this.requestBuilder.setAdSize(adSize);
    }

    @Override
    public final void addLoadListener(AdLoadListener listener) {
        this.sessionBuilder.addLoadListener(listener);
    }

    @Override
    public final void setRequestExtras(RequestExtras extras) {
        this.requestBuilder.setRequestExtras(extras);
    }

    @Override
    public final void setBinderHolder(ParcelableBinderHolder parcelableBinderHolder) {
        this.requestBuilder.setBinderHolder(parcelableBinderHolder);
    }

    @Override
    public final void setAdSettings(AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    @Override
    public final void setAdOptions(AdOptions options) {
        this.requestBuilder.setAdOptions(options);
    }

    @Override
    public final void setBinderParcel(BinderParcel parcel) {
        this.requestBuilder.setBinderParcel(parcel);
    }

    @Override
    public final void setPayloadCallback(PayloadCallback callback) {
        this.sessionBuilder.setPayloadCallback(callback);
    }

    @Override
    public final void setLoadCallback(AdLoadCallback callback) {
        this.sessionBuilder.setLoadCallback(callback);
    }

    @Override
    public final void setEventCallback(EventCallback3 callback) {
        this.sessionBuilder.setEventCallback(callback);
    }

    @Override
    public final void addCustomListener(String str, CustomAdListener adListener, CustomClickListener clickListener) {
        this.sessionBuilder.addCustomListener(str, adListener, clickListener);
    }

    @Override
    public final void setRequestListener(RequestListener listener) {
        this.requestBuilder.setRequestListener(listener);
    }

    @Override
    public final SessionHandle build() {
        NetworkSession session = this.sessionBuilder.build();
        // These two copies need the session to be built already, which is why sessionBuilder.build
        // runs first.
        this.requestBuilder.setTestDeviceIds(session.getTestDeviceIds());
        this.requestBuilder.setKeywords(session.getKeywords());
        AdRequestBuilder4 adRequestBuilder4 = this.requestBuilder;
        // The default applies only when no size was given, so a size set through
        // addSizedAdListener takes precedence.
        if (adRequestBuilder4.getAdSize() == null) {
            this.requestBuilder.setAdSize(AdSize.createDefault());
        }
        return new SessionHandleImpl(this.context, this.mobileAdsComponent, this.requestBuilder, session, this.adSettings);
    }
}
