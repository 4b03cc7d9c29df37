/*
 * Stores tag data on a view under the TagIds.tagData key.
 */
package unnamed;

import android.view.View;

public final class ViewTags {
  public static void setViewTag(View view, ViewTagData font13Style) {
    view.setTag(TagIds.tagData, font13Style);
  }
}
