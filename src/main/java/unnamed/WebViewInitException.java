/*
 * Checked exception whose message is always the fixed webview failure text, keeping the given
 * cause.
 */
package unnamed;

public final class WebViewInitException extends Exception {
    public WebViewInitException(String str, Throwable th) {
        super("Webview initialization failed.", th);
    }
}
