/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path, passing no type
 * converter.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathPropertyHolder {
   static PropertyValuesHolder ofPath(Property<?, PointF> property, Path path) {
      return PropertyValuesHolder.ofObject(property, null, path);
   }
}
