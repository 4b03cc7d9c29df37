/*
 * Builds a future that reads cookies through the platform CookieManager on a scheduled runner. The
 * future is tagged with the WEBVIEW_COOKIE signal, limited to one second and recovers from
 * exceptions.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

public final class CookieFetcher implements Provider3 {
    private final DependencyProvider<Context> context;
    private final DependencyProvider<ScheduledTaskRunner> cookieSource;

    public CookieFetcher(DependencyProvider<ScheduledTaskRunner> cookieSourceProvider, DependencyProvider<Context> contextProvider) {
        this.cookieSource = cookieSourceProvider;
        this.context = contextProvider;
    }

    @Override
    public final Object get() {
        ScheduledTaskRunner runner = this.cookieSource.get();
        Context appContext = this.context.get();
        // The manager comes from the platform helper with the application context rather than
        // straight from CookieManager.
        CookieManager manager = CrashReporter.getPlatformHelper().getCookieManager(appContext);
        CookieReadTask readTask = new CookieReadTask(manager);
        // The chain bounds the read to one second and sends any Exception to
        // ErrorToEmptyMapper.instance before build() produces the future.
        return TaskChain.create(readTask, RenderSignal.WEBVIEW_COOKIE, runner).withTimeout(1L, TimeUnit.SECONDS).catching(Exception.class, ErrorToEmptyMapper.instance).build();
    }
}
