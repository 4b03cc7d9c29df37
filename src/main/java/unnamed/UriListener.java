/*
 * Callback interface that receives a Uri through onUriReceived.
 */
package unnamed;

import android.net.Uri;

public interface UriListener {
  void onUriReceived(Uri uri);
}
