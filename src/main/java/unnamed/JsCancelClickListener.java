package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/*
 * A helper class that informs the JS that the user cancelled the dialog.
 */
final class JsCancelClickListener implements DialogInterface.OnClickListener {
    final JsResult result;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The JavaScript dialog result is cancelled whichever button index is clicked.
        this.result.cancel();
    }

    JsCancelClickListener(JsResult jsResult) {
        this.result = jsResult;
    }
}
