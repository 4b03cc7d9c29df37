/*
 * Returns the package name of the resource behind an Icon; Icon.getResPackage is only meaningful
 * for resource-type icons.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconUtils2 {
   public static String getResPackageName(Icon icon) {
      return icon.getResPackage();
   }
}
