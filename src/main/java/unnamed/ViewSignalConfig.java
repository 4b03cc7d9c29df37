/*
 * Holds a view, a web view, request info, a retry count and two flags, all set once in the
 * constructor and exposed through getters.
 */
package unnamed;

import android.view.View;

public final class ViewSignalConfig {
    private final boolean clickable;
    private final RequestInfoHolder requestInfo;
    private final int retries;
    private final AdWebView sourceConfig;
    private final View view;
    private final boolean visible;

    /**
     * The fifth argument sets clickable and the sixth sets visible. Both are plain booleans, so
     * swapping them at a call site still compiles and silently exchanges isClickable and
     * isVisible.
     */
    public ViewSignalConfig(View view, AdWebView adWebView, RequestInfoHolder requestInfoHolder, int retries, boolean z, boolean z2) {
        this.view = view;
        this.sourceConfig = adWebView;
        this.requestInfo = requestInfoHolder;
        this.retries = retries;
        this.clickable = z;
        this.visible = z2;
    }

    public final AdWebView getSourceConfig() {
        return this.sourceConfig;
    }

    public final View getView() {
        return this.view;
    }

    public final RequestInfoHolder getRequestInfo() {
        return this.requestInfo;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isClickable() {
        return this.clickable;
    }
}
