/*
 * Estimates a transport stream's duration from its PCR values. readDuration is called repeatedly
 * as a state machine: first it peeks the stream's last bytes for the last PCR of pcrPid, then its
 * first bytes for the first PCR. It returns 1 with a seek position whenever the input is in the
 * wrong place, and 0 after each step. The duration is the adjusted last PCR minus the adjusted
 * first. A non-positive pid, a missing PCR or a negative result leaves it unset, and each
 * finishing path calls initialize, after which isInitialized reports true.
 */
package unnamed;

final class TsDurationReader {
   private final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
   /**
    * The value -9223372036854775807 is the unset-time marker used throughout this class.
    */
   private long firstPcrUs = -9223372036854775807L;
   private long lastPcrUs = -9223372036854775807L;
   private long durationUs = -9223372036854775807L;
   private boolean isInitialized;
   private boolean startPcrSearched;
   private boolean endPcrSearched;
   /**
    * Holds the bytes peeked for the current search; initialize empties it.
    */
   private final ParsableByteArray packetBuffer;

   private final int initialize(StreamReader input) {
      // Releases the search bytes and resets the peek position so the caller's input starts clean.
      this.packetBuffer.reset(MathUtils.EMPTY_BYTES, 0);
      this.isInitialized = true;
      input.resetPeekPosition();
      return 0;
   }

   public final int readDuration(StreamReader input, PositionHolder seekPositionHolder, int pcrPid) {
      // A non-positive pid gives up at once, leaving the duration unset.
      if (pcrPid <= 0) {
         this.initialize(input);
         return 0;
      } else if (!this.endPcrSearched) {
         long inputLength = input.getLength();
         // Searches at most 112800 bytes (600 packets of 188) ending at the stream end; a shorter
         // stream is searched whole.
         int bytesToSearch = (int)Math.min(112800L, inputLength);
         long searchPosition = inputLength - (long)bytesToSearch;
         // If the peek position is not at the search start, a seek there is requested; the next
         // call then finds it in place.
         if (input.getPeekPosition() != searchPosition) {
            seekPositionHolder.position = searchPosition;
            return 1;
         } else {
            this.packetBuffer.reset(bytesToSearch);
            input.resetPeekPosition();
            DefaultExtractorInput extractorInput = (DefaultExtractorInput)input;
            // Peeking does not consume input, so the read position stays put.
            extractorInput.tryPeekFully(this.packetBuffer.getData(), 0, bytesToSearch, false);
            ParsableByteArray buffer = this.packetBuffer;
            int position = buffer.getPosition();
            int limit = buffer.getLimit();
            long pcrValue = -9223372036854775807L;

            // Scan backwards for a packet start confirmed by five sync bytes (0x47) spaced one packet apart.
            searchLoop:
            for (int startOfLastPacket = limit - 188; startOfLastPacket >= position; --startOfLastPacket) {
               byte[] data = buffer.getData();
               int sequenceWithJustSyncBytes = 0;

               // Counts consecutive sync bytes from four packets before the candidate to four
               // after it; any gap or out-of-range slot resets the count. E.g. with position 0 and
               // limit 112800 the first candidate is 112612, so only offsets -4 to 0 are in range
               // and all five must match.
               for (int count = -4; count <= 4; ++count) {
                  int i = startOfLastPacket + count * 188;
                  if (i < position || i >= limit || data[i] != 71) {
                     sequenceWithJustSyncBytes = 0;
                  } else if (++sequenceWithJustSyncBytes == 5) {
                     // With five sync bytes confirmed, this packet is tried for a PCR of pcrPid;
                     // without one, the inner loop stops and the next byte offset back is tried.
                     long pcr = TsTimestampParser.readPcrUs(buffer, startOfLastPacket, pcrPid);
                     if (pcr != -9223372036854775807L) {
                        pcrValue = pcr;
                        break searchLoop;
                     }
                     break;
                  }
               }
            }

            // Stored even when unset; the next call then gives up.
            this.lastPcrUs = pcrValue;
            this.endPcrSearched = true;
            return 0;
         }
      } else {
         long timeUs = this.lastPcrUs;
         // No PCR near the end means no duration can be computed.
         if (timeUs == -9223372036854775807L) {
            this.initialize(input);
            return 0;
         } else if (!this.startPcrSearched) {
            int bytesToSearch = (int)Math.min(112800L, input.getLength());
            // The start search needs the peek position at 0.
            if (input.getPeekPosition() != 0L) {
               seekPositionHolder.position = 0L;
               return 1;
            } else {
               this.packetBuffer.reset(bytesToSearch);
               input.resetPeekPosition();
               DefaultExtractorInput extractorInput = (DefaultExtractorInput)input;
               extractorInput.tryPeekFully(this.packetBuffer.getData(), 0, bytesToSearch, false);
               ParsableByteArray buffer = this.packetBuffer;
               long pcrValue = -9223372036854775807L;

               // Scans forward from the first byte and tries any 0x47 as a packet start, without
               // the five-sync check used at the end.
               for (int position = buffer.getPosition(); position < buffer.getLimit(); ++position) {
                  if (buffer.getData()[position] == 71) {
                     long pos = TsTimestampParser.readPcrUs(buffer, position, pcrPid);
                     if (pos != -9223372036854775807L) {
                        pcrValue = pos;
                        break;
                     }
                  }
               }

               this.firstPcrUs = pcrValue;
               this.startPcrSearched = true;
               return 0;
            }
         } else {
            timeUs = this.firstPcrUs;
            if (timeUs == -9223372036854775807L) {
               this.initialize(input);
               return 0;
            } else {
               // Both PCRs pass through the same adjuster, and the duration is the difference of
               // the two adjusted times.
               long timestampOffsetUs = this.timestampAdjuster.adjustTimestamp(timeUs);
               this.durationUs = this.timestampAdjuster.adjustTimestamp(this.lastPcrUs) - timestampOffsetUs;
               timeUs = this.durationUs;
               if (timeUs >= 0L) {
                  this.initialize(input);
                  return 0;
               } else {
                  StringBuilder message = new StringBuilder(65);
                  message.append("Invalid duration: ");
                  message.append(timeUs);
                  message.append(". Using TIME_UNSET instead.");
                  // A negative span falls back to the unset marker.
                  this.durationUs = -9223372036854775807L;
                  this.initialize(input);
                  return 0;
               }
            }
         }
      }
   }

   public final boolean isInitialized() {
      return this.isInitialized;
   }

   public final long getDurationUs() {
      return this.durationUs;
   }

   public final TimestampAdjuster getTimestampAdjuster() {
      return this.timestampAdjuster;
   }

   TsDurationReader(int timestampSearchBytes) {
      // The buffer starts empty; each search sizes it with reset.
      this.packetBuffer = new ParsableByteArray();
   }
}
