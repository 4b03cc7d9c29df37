/*
 * Builds a new session manager on every get call, taking the context, web view, ad response,
 * logger and format from five injected providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory8 implements Provider3
{
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdWebView> webViewProvider;
    private final DependencyProvider<AdResponse2> responseProvider;
    private final DependencyProvider<AdLogger2> loggerProvider;
    private final DependencyProvider<AdFormat3> formatProvider;
    
    @Override
    public final Object get() {
        // Four providers are cast to concrete types and read through those types' accessors, so a
        // provider of any other class fails with ClassCastException. Only the format provider is
        // read through the plain get.
        final Context context = ((AppContextSource)this.contextProvider).getContext();
        final AdWebView webView = ((DelegatingSupplier)this.webViewProvider).getResult();
        final AdResponse2 response = ((EngineHolder2)this.responseProvider).getAdResponse();
        final AdLogger2 logger = ((PlatformSource)this.loggerProvider).getAdLogger();
        final AdFormat3 format = this.formatProvider.get();
        // A fresh instance is returned on every call, because nothing is cached here.
        return new OmidSessionManager(context, webView, response, logger, format);
    }
    
    public ServiceFactory8(final DependencyProvider<Context> contextProvider, final DependencyProvider<AdWebView> webViewProvider, final DependencyProvider<AdResponse2> responseProvider, final DependencyProvider<AdLogger2> loggerProvider, final DependencyProvider<AdFormat3> formatProvider) {
        super();
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.responseProvider = responseProvider;
        this.loggerProvider = loggerProvider;
        this.formatProvider = formatProvider;
    }
}
