/*
 * Callback contract for applying an ImageView scale type.
 */
package unnamed;

import android.widget.ImageView;

public interface ScaleTypeCallback {

  void setScaleType(ImageView.ScaleType scaleType);
}
