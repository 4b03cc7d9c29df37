package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Helper class for reading data from an {@link Icon}. */
public final class IconUtils3 {

  /** Returns the uri represented by this {@link Icon}. */
  public static Uri getIconUri(Icon icon) {
    // Icon.getUri exists from API 28 and applies only to URI-based icons.
    return icon.getUri();
  }
}
