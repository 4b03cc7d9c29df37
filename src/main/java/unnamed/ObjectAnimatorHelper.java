/*
 * Builds an ObjectAnimator that moves a PointF property of a target along a Path, passing no
 * TypeConverter because the property already takes PointF.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class ObjectAnimatorHelper {
    static <T> ObjectAnimator ofPath(T target, Property<T, PointF> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
