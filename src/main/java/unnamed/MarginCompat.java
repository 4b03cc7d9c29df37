/*
 * Static pass-throughs that read and write the start and end margins of a
 * ViewGroup.MarginLayoutParams. Start and end follow the layout direction rather than fixed left
 * and right, and the setters change the passed object in place.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginCompat {

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.setMarginEnd(i);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.setMarginStart(i);
    }
}
