/*
 * Holds the settings of a session tied to a WebView: its session context, creative type and custom
 * id. A verification script list and map are exposed read-only. The constructor is private, so
 * sessions come only from the two factories, which differ only in creative type. The content id is
 * a constant.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewSession {
    private final List<ScriptBridge> verificationScripts;
    private final Map<String, ScriptBridge> verificationScriptMap;
    private final WebView webView;
    private final String customId;
    private final String contentId = "";
    private final CreativeType creativeType;
    private final SessionContext sessionContext;

    /**
     * The list and map always start empty; only the context, WebView, creative type and custom
     * data are kept.
     */
    private WebViewSession(SessionContext sessionContext, WebView webView, String executionContext, List<ScriptBridge> verificationScripts,
                           String customData, String contentUrl, CreativeType creativeType) {
        this.verificationScripts = new ArrayList<ScriptBridge>();
        this.verificationScriptMap = new HashMap<String, ScriptBridge>();
        this.sessionContext = sessionContext;
        this.webView = webView;
        this.creativeType = creativeType;
        this.customId = customData;
    }

    public static WebViewSession createHtmlSession(
            SessionContext sessionContext, WebView webView, String customId, String contentUrl) {
        return new WebViewSession(sessionContext, webView, null, null, customId, "",
                CreativeType.HTML);
    }

    public static WebViewSession createJavaScriptSession(
            SessionContext sessionContext,
            WebView webView,
            String customId,
            String contentUrl) {
        return new WebViewSession(sessionContext, webView, null, null, customId, "",
                CreativeType.JAVASCRIPT);
    }

    /**
     * Returns a read-only view: callers cannot add or remove entries, but the view reflects the
     * internal list.
     */
    public final List<ScriptBridge> getVerificationScripts() {
        return Collections.unmodifiableList(this.verificationScripts);
    }

    /**
     * Like the list, this is a read-only view of the internal map.
     */
    public final Map<String, ScriptBridge> getVerificationScriptMap() {
        return Collections.unmodifiableMap(this.verificationScriptMap);
    }

    public final CreativeType getCreativeType() {
        return this.creativeType;
    }

    public final SessionContext getSessionContext() {
        return this.sessionContext;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final String getCustomId() {
        return this.customId;
    }

    public final String getContentId() {
        return this.contentId;
    }
}
