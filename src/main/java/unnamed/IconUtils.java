/*
 * Returns the resource id an Icon was built from, using the platform getter.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconUtils {
    public static int getResId(Icon icon) {
        return icon.getResId();
    }
}
