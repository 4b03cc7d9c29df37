/*
 * Image button that records the visibility set through setVisibility separately from changes made
 * with setVisibilityInternal(v, false), so getUserSetVisibility still returns the caller's choice
 * after internal changes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class UserVisibilityImageButton extends ImageButton {
    /**
     * Starts at 0, which is View.VISIBLE, until setVisibility is first called.
     */
    private int userSetVisibility;

    public final void setVisibilityInternal(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.userSetVisibility = i;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        setVisibilityInternal(i, true);
    }

    protected UserVisibilityImageButton() {
        super(null);
    }
}
