/*
 * Wraps a content URI in an adaptive-bitmap Icon using the platform Icon factory.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class AdaptiveIconHelper {

  public static Icon createAdaptiveIcon(Uri uri) {
    return Icon.createWithAdaptiveBitmapContentUri(uri);
  }
}
