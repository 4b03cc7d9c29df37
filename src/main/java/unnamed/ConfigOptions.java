/*
 * Holds a fixed set of playback and network options. Every field is a constant, and equals and
 * hashCode treat all instances as interchangeable.
 */
package unnamed;

import android.text.TextUtils;

public final class ConfigOptions {
   public final boolean allowPause = true;
   public final boolean allowSeek = true;
   public final boolean keepAlive = true;
   public final int maxBitrate = Integer.MAX_VALUE;
   public final int maxHeight = Integer.MAX_VALUE;
   public final int maxRetries = Integer.MAX_VALUE;
   public final int maxWidth = Integer.MAX_VALUE;
   public final int timeoutMs = Integer.MAX_VALUE;
   public final String tag = null;
   public final boolean useCache = false;
   public final boolean useNetwork = true;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ConfigOptions.class == obj.getClass()) {
         ConfigOptions other = (ConfigOptions)obj;
         // TextUtils.equals returns true for two nulls, so this is always true once the class
         // check passes.
         return TextUtils.equals(null, null) && TextUtils.equals(null, null);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // All instances are equal, so they share one constant hash code.
      return 0;
   }
}
