/*
 * Spinner adapter that also lets callers read and set the theme used for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
  Resources.Theme getDropDownViewTheme();

  void setDropDownViewTheme(Resources.Theme theme);

}
