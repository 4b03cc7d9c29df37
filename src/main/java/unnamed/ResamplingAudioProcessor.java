/*
 * Converts PCM audio of 8-bit, 24-bit or 32-bit samples to 16-bit by keeping the most significant
 * bytes, with sample rate and channel count passed through unchanged. configure records the format
 * and reports whether it changed. queueInput converts one whole input buffer into a reused direct
 * buffer. getOutput hands that buffer out once and then replaces it with the empty buffer.
 * Encoding 2, which is the output encoding, is accepted but leaves the processor inactive.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class ResamplingAudioProcessor implements AudioProcessor {
   /**
    * The value -1 here, and encoding 0, mark an unconfigured processor; reset restores them.
    */
   private int sampleRateHz = -1;
   private int channelCount = -1;
   private int encoding = 0;
   private boolean inputEnded;
   /**
    * Scratch buffer reused across queueInput calls and reallocated only when too small.
    */
   private ByteBuffer buffer;
   /**
    * Pending converted output; EMPTY_BUFFER means nothing is waiting.
    */
   private ByteBuffer outputBuffer;

   @Override
   public final void reset() {
      flush();
      buffer = EMPTY_BUFFER;
      sampleRateHz = -1;
      channelCount = -1;
      encoding = 0;
   }

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      int size = limit - position;
      int resampledSize;
      switch (encoding) {
         case Integer.MIN_VALUE:
            // Three input bytes become two output bytes, e.g. 300 input bytes give 200.
            resampledSize = (size / 3) * 2;
            break;
         case 3:
            // Each input byte becomes two output bytes, e.g. 100 give 200.
            resampledSize = size * 2;
            break;
         case 1073741824:
            // Four input bytes become two output bytes, e.g. 400 give 200.
            resampledSize = size / 2;
            break;
         default:
            // Only the three converting encodings can be queued; encoding 2 or an unconfigured
            // processor throws here.
            throw new IllegalStateException();
      }
      if (buffer.capacity() < resampledSize) {
         // A new buffer is allocated only when capacity is short; otherwise clear discards the old
         // contents so they are overwritten.
         buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
      } else {
         ((Buffer) buffer).clear();
      }
      switch (encoding) {
         case Integer.MIN_VALUE:
            // 24->16 bit resampling. Discard the least significant byte.
            for (int i = position; i < limit; i += 3) {
               buffer.put(inputBuffer.get(i + 1));
               buffer.put(inputBuffer.get(i + 2));
            }
            break;
         case 3:
            // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and use it as the
            // most significant byte, with a zero byte as the least significant byte.
            for (int i = position; i < limit; i++) {
               buffer.put((byte) 0);
               buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
            }
            break;
         case 1073741824:
            // 32->16 bit resampling. Discard the two least significant bytes.
            for (int i = position; i < limit; i += 4) {
               buffer.put(inputBuffer.get(i + 2));
               buffer.put(inputBuffer.get(i + 3));
            }
            break;
         default:
            throw new IllegalStateException();
      }
      ((Buffer) inputBuffer).position(inputBuffer.limit());
      ((Buffer) buffer).flip();
      // The input is marked fully consumed and the buffer flipped for reading before it is
      // published. The next queueInput clears and refills this same buffer, so the previous output
      // must have been taken first.
      outputBuffer = buffer;
   }

   @Override
   public final boolean configure(int sampleRateHz, int channelCount, int encoding)
         throws UnsupportedFormatException {
      // Any encoding other than 2, 3, MIN_VALUE and 1073741824 is rejected with an exception.
      if (encoding != 3 && encoding != 2
            && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
         throw new UnsupportedFormatException(sampleRateHz, channelCount, encoding);
      }
      // Returns false when nothing changed, so callers can skip reconfiguring.
      if (this.sampleRateHz == sampleRateHz && this.channelCount == channelCount
            && this.encoding == encoding) {
         return false;
      }
      this.sampleRateHz = sampleRateHz;
      this.channelCount = channelCount;
      this.encoding = encoding;
      // Encoding 2 needs no conversion, so the scratch buffer is dropped.
      if (encoding == 2) {
         buffer = EMPTY_BUFFER;
      }
      return true;
   }

   @Override
   public final boolean isActive() {
      // Inactive when unconfigured (0) or already at the output encoding 2.
      return encoding != 0 && encoding != 2;
   }

   @Override
   public final int getOutputEncoding() {
      return 2;
   }

   @Override
   public final int getChannelCount() {
      return channelCount;
   }

   @Override
   public final ByteBuffer getOutput() {
      ByteBuffer outputBuffer = this.outputBuffer;
      // Output is handed out once; later calls return EMPTY_BUFFER until more input is queued.
      this.outputBuffer = EMPTY_BUFFER;
      return outputBuffer;
   }

   @Override
   public final boolean isEnded() {
      // Ended only after end of stream is queued and the pending output has been taken.
      return inputEnded && outputBuffer == EMPTY_BUFFER;
   }

   @Override
   public final void queueEndOfStream() {
      inputEnded = true;
   }

   @Override
   public final void flush() {
      // Drops pending output and clears the end flag but keeps the configured format, which only
      // reset clears.
      outputBuffer = EMPTY_BUFFER;
      inputEnded = false;
   }

   /**
    * Creates a new resampling audio processor.
    */
   public ResamplingAudioProcessor() {
      buffer = EMPTY_BUFFER;
      outputBuffer = EMPTY_BUFFER;
   }
}
