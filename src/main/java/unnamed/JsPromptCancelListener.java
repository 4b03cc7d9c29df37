/*
 * Cancels a WebView JavaScript prompt when its dialog is cancelled, so the page's prompt() call
 * returns null instead of staying blocked.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    final JsPromptResult result;

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.result.cancel();
    }

    JsPromptCancelListener(JsPromptResult result) {
        this.result = result;
    }
}
