/*
 * Dialog click handler that confirms a JavaScript prompt with the text the EditText holds when the
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class PromptConfirmListener implements DialogInterface.OnClickListener {
    final JsPromptResult result;
    final EditText editText;

    PromptConfirmListener(final JsPromptResult jsPromptResult, final EditText editText) {
        this.result = jsPromptResult;
        this.editText = editText;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The text is read at click time rather than at construction, so the user's final edits
        // are what gets sent.
        this.result.confirm(this.editText.getText().toString());
    }
}
