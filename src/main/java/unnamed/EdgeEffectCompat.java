/*
 * Creates and drives EdgeEffect objects. The stretch-aware calls are used only when SdkVersion
 * reports at least API level 31, and the older calls are used otherwise. Api31Impl wraps each
 * newer call in a catch that also falls back, so a failure there degrades to the older behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      return SdkVersion.isAtLeastS() ? Api31Impl.create(context, attrs) : new EdgeEffect(context);
   }

   public static float getDistance(EdgeEffect effect) {
      // Below API 31 no pull distance is tracked, so 0 is reported.
      return SdkVersion.isAtLeastS() ? Api31Impl.getDistance(effect) : 0.0F;
   }

   public static void onPull(EdgeEffect effect, float deltaDistance, float displacement) {
      effect.onPull(deltaDistance, displacement);
   }

   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      if (SdkVersion.isAtLeastS()) {
         return Api31Impl.onPullDistance(effect, deltaDistance, displacement);
      }
      onPull(effect, deltaDistance, displacement);
      // On the pre-31 path the whole delta is reported as consumed after onPull.
      return deltaDistance;
   }

   private static class Api31Impl {
      public static EdgeEffect create(Context context, AttributeSet attrs) {
         try {
            EdgeEffect effect = new EdgeEffect(context, attrs);
            return effect;
         } catch (Throwable e) {
            // Any failure with the attribute set falls back to the context-only constructor.
            return new EdgeEffect(context);
         }
      }

      public static float getDistance(EdgeEffect effect) {
         try {
            float distance = effect.getDistance();
            return distance;
         } catch (Throwable e) {
            return 0.0F;
         }
      }

      public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
         try {
            return effect.onPullDistance(deltaDistance, displacement);
         } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
         }
      }
   }
}
