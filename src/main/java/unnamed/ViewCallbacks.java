/*
 * Callbacks for attaching a view and for showing or dismissing it.
 */
package unnamed;

import android.view.View;

public interface ViewCallbacks {
    void attachView(View view);
    void show();
    void dismiss();
}
