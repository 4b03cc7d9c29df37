package unnamed;

import android.view.View;

/** Callbacks for events on a view. */
public interface ViewActionListener {
  /**
   * Each method receives the view the event happened on.
   */
  void onViewFocus(View view);
  void onViewExit(View view);
  void onViewEnter(View view);
}
