/*
 * Adapts a BaseViewHolder to the raw Provider3 interface; get and getWebView both delegate to the
 * wrapped holder's get on every call.
 */
package unnamed;

public final class WebViewProviderWrapper implements Provider3 {
    private final BaseViewHolder provider;

    public WebViewProviderWrapper(BaseViewHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provider.get();
    }

    public final AdWebView getWebView() {
        return provider.get();
    }
}
