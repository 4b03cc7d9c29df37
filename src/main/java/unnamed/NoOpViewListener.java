package unnamed;

import android.view.View;

/**
 * An {@link ViewActionListener} that does nothing.
 */
public class NoOpViewListener implements ViewActionListener {

  /**
   * The callbacks ignore their view, so this can stand in wherever a listener is required.
   */
  @Override
  public void onViewEnter(View view) {
  }

  @Override
  public void onViewFocus(View view) {
  }

  @Override
  public void onViewExit(View view) {
  }

}
