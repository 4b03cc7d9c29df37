package unnamed;

import android.view.View;

/**
 * Returns the insets to apply to the view, possibly changed.
 */
public interface InsetsListener {
  ViewInsets onApplyInsets(View view, ViewInsets insets);
}
