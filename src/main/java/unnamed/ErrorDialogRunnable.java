/*
 * Runnable that builds and shows an alert dialog with the given message when run. isError picks an
 * Error or Info title. isInfoOnly picks either a single Dismiss button or a Learn More plus
 * Dismiss pair.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

final class ErrorDialogRunnable implements Runnable {
    final String message;

    final boolean isError;

    final boolean isInfoOnly;

    final Context context;

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);

        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }

        if (this.isInfoOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The click listener is handed this runnable, giving it access to the stored message
            // and context.
            builder.setPositiveButton("Learn More", new DialogClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }

        // AlertDialog show needs a thread with a Looper, so this runnable is meant to run on the
        // UI thread.
        builder.create().show();
    }

    ErrorDialogRunnable(Host host, Context context, String message, boolean isError, boolean isInfoOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.isInfoOnly = isInfoOnly;
    }
}
