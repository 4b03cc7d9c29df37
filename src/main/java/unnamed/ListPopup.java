/*
 * Contract for a ListView-backed popup that can be shown, queried and dismissed.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    boolean isShowing();
    void show();
    ListView getListView();
    void dismiss();
}
