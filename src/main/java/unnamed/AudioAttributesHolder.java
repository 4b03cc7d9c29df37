/*
 * Lazily builds one platform AudioAttributes object per instance and caches it; DEFAULT is a
 * ready-made instance.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
   public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder(
      0, 0, 1, 1, null
   );
   public static final InstanceCreator<AudioAttributesHolder> CREATOR = AudioAttributesCreator.INSTANCE;
   private AudioAttributes audioAttributes;
   public final int usage;

   public final AudioAttributes getAudioAttributes() {
      // Built on the first call and reused afterwards.
      if (this.audioAttributes == null) {
         // Content type 0, flags 0 and usage 1 are fixed values, so every instance builds the same
         // attributes.
         android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1);
         // setAllowedCapturePolicy exists only from API level 29, so older devices skip it and
         // keep the platform default.
         if (MathUtils.SDK_INT >= 29) {
            builder.setAllowedCapturePolicy(1);
         }

         this.audioAttributes = builder.build();
      }

      return this.audioAttributes;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && AudioAttributesHolder.class == obj.getClass()) {
         AudioAttributesHolder other = (AudioAttributesHolder)obj;
         return true;
      } else {
         return false;
      }
   }

   AudioAttributesHolder(int contentType, int flags, int usage, int capturePolicy, ReservedHolderA reserved) {
      this.usage = 1;
   }

   @Override
   public final int hashCode() {
      return 15699889;
   }
}
