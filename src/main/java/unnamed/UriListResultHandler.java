/*
 * Callback that passes a future's outcome to a UriListCallback. A failure becomes an "Internal
 * error: " message. A success hands the Uri list on and, when the owner's signals flag is set,
 * pings a resolved URL for each tracked Uri.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

final class UriListResultHandler implements Callback
{
    final WebViewSignalManager owner;
    final UriListCallback callback;
    
    @Override
    public final void onFailure(final Throwable t) {
        try {
            final UriListCallback callback = this.callback;
            // String.valueOf turns a null message into "null", giving "Internal error: null"; an
            // empty message leaves just the prefix.
            final String value = String.valueOf(t.getMessage());
            String concat;
            if (value.length() != 0) {
                concat = "Internal error: ".concat(value);
            }
            else {
                concat = new String("Internal error: ");
            }
            callback.onError(concat);
        }
        catch (RemoteException ex) {
            Logger2.logError("", (Throwable)ex);
        }
    }
    
    @Override
    public final void onSuccess(@Nonnull final Object o) {
        // The result must be an ArrayList of Uri; the callback receives it before any ping is
        // sent.
        final ArrayList<Uri> list = (ArrayList<Uri>)o;
        try {
            this.callback.onResult(list);
            if (this.owner.signalsEnabled) {
                for (final Uri uri : list) {
                    if (WebViewSignalManager.isTrackedUri(uri)) {
                        final WebViewSignalManager owner = this.owner;
                        // Each tracked Uri is passed to resolveUrl with the owner's paramName and
                        // "1", and the result is pinged.
                        final Uri resolveUrl = owner.resolveUrl(uri, owner.paramName, "1");
                        this.owner.urlPinger.ping(resolveUrl.toString());
                    }
                }
            }
        }
        catch (RemoteException ex) {
            // A RemoteException ends the handler early, so later pings are skipped; it is logged
            // with an empty message.
            Logger2.logError("", (Throwable)ex);
        }
    }
    
    UriListResultHandler(final WebViewSignalManager owner, final UriListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
