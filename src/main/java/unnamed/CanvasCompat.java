/*
 * Saves a canvas layer with an alpha value, choosing the saveLayerAlpha overload by platform
 * level.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
   public static int saveLayerCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
      // Above SDK 21 the overload without flags is used; at 21 or below the flags argument 31 is
      // passed explicitly.
      return Build.VERSION.SDK_INT > 21 ? canvas.saveLayerAlpha(left, top, right, bottom, alpha) : canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
   }
}
