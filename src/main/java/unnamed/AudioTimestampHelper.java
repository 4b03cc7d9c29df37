/*
 * Wraps an AudioTrack's timestamp query and extends its frame counter to 64 bits by counting
 * wraps. update() refreshes the shared AudioTimestamp; getFramePosition() and getTimestampUs()
 * then read the latest result.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class AudioTimestampHelper {
   private final AudioTrack audioTrack;
   private final AudioTimestamp timestamp;
   private long lastFramePosition;
   /**
    * Counts the wraps seen so far. It is added above the low 32 bits of the raw position.
    */
   private long framePositionWraps;
   private long framePosition;

   public AudioTimestampHelper(AudioTrack track) {
      this.audioTrack = track;
      this.timestamp = new AudioTimestamp();
   }

   public final boolean update() {
      boolean updated = this.audioTrack.getTimestamp(this.timestamp);
      if (updated) {
         // Worked example: last = 4294967000, raw = 200. Wraps becomes 1, so the position is 200 +
         // 4294967296 = 4294967496.
         long rawPosition = this.timestamp.framePosition;
         // A smaller raw position means the 32-bit frame counter wrapped around.
         if (this.lastFramePosition > rawPosition) {
            ++this.framePositionWraps;
         }

         this.lastFramePosition = rawPosition;
         // Until the first successful update() this stays 0.
         this.framePosition = rawPosition + (this.framePositionWraps << 32);
      }

      return updated;
   }

   public final long getTimestampUs() {
      // Converts nanoseconds to microseconds by truncating division, e.g. 1,500,999 ns gives 1500
      // µs.
      return this.timestamp.nanoTime / 1000L;
   }

   public final long getFramePosition() {
      return this.framePosition;
   }
}
