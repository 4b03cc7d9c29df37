/*
 * Wraps a system pointer icon as a plain Object, so callers never need the PointerIcon type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {
    private Object icon;
    private PointerIconHolder(Object icon) { this.icon = icon; }
    public Object getIcon() { return icon; }

    public static PointerIconHolder create(Context context, int type) {
        // PointerIcon exists only from API 24, so on older levels the holder keeps null.
        if (Build.VERSION.SDK_INT >= 24) return new PointerIconHolder(PointerIcon.getSystemIcon(context, type));
        return new PointerIconHolder(null);
    }
}
