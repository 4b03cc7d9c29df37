/*
 * When the dialog is cancelled, cancels the wrapped WebView JavaScript dialog result, so the
 * page's pending call gets a cancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelListener implements DialogInterface.OnCancelListener {
    final JsResult result;

    JsCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
