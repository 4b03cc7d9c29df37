/*
 * Decodes one PGS bitmap subtitle sample into a list of cues. decode wraps the bytes and inflates
 * them first if they look compressed. It then reads segments, each a type byte, a two-byte length
 * and a body, until fewer than three bytes remain. Palette, object and presentation segments fill
 * state in the shared PgsParser, and a type 128 segment turns that state into a cue. The parser is
 * reset at the start of every sample, so no state carries over between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends SimpleSubtitleDecoder {
   private final DataBuffer buffer = new DataBuffer();
   private final DataBuffer inflatedBuffer = new DataBuffer();
   private final PgsParser parser = new PgsParser();
   private Inflater inflater;

   // Inflates the payload when it starts with a zlib header byte.
   private void inflatePayload(DataBuffer data) {
      if (data.remaining() > 0 && data.peekUnsignedByte() == 120) {
         if (this.inflater == null) {
            this.inflater = new Inflater();
         }

         if (ArrayUtil2.maybeInflate(data, this.inflatedBuffer, this.inflater)) {
            // On success the main buffer is rewrapped over the inflated bytes; if inflation fails,
            // the original bytes are parsed unchanged.
            data.wrapBuffer(this.inflatedBuffer.getBuffer(), this.inflatedBuffer.getLimit());
         }
      }

   }

   private static Cue parseSegment(DataBuffer data, PgsParser segmentParser) {
      int limit = data.getLimit();
      int sectionType = data.readUnsignedByte();
      int sectionLength = data.readUnsignedShort();
      int nextSectionPosition = data.getPosition() + sectionLength;
      // A segment that claims more bytes than remain ends the sample: the position jumps to the
      // limit, so the decode loop stops.
      if (nextSectionPosition > limit) {
         data.setPosition(limit);
         return null;
      } else {
         Cue cue;
         // Only type 128 builds a cue and clears the parser; types 20, 21 and 22 feed it, and any
         // other type is skipped by its length.
         if (sectionType != 128) {
            switch(sectionType) {
               case 20:
                  segmentParser.readPaletteSegment(data, sectionLength);
                  cue = null;
                  break;
               case 21:
                  segmentParser.readObjectSegment(data, sectionLength);
                  cue = null;
                  break;
               case 22:
                  segmentParser.readPresentationSegment(data, sectionLength);
                  cue = null;
                  break;
               default:
                  cue = null;
            }
         } else {
            cue = segmentParser.buildBitmap();
            segmentParser.reset();
         }

         // Seeking by the declared length keeps the loop aligned even when a handler read fewer
         // bytes or returned early.
         data.setPosition(nextSectionPosition);
         return cue;
      }
   }

   @Override
   protected SegmentIndex decode(byte[] data, int length, boolean reset) {
      this.buffer.wrapBuffer(data, length);
      this.inflatePayload(this.buffer);
      this.parser.reset();
      ArrayList cues = new ArrayList();

      while(this.buffer.remaining() >= 3) {
         Cue cue = parseSegment(this.buffer, this.parser);
         if (cue != null) {
            cues.add(cue);
         }
      }

      return new FixedSegmentIndex(Collections.unmodifiableList(cues));
   }

   public PgsDecoder() {
      super("PgsDecoder");
   }

   /**
    * Accumulates palette, object and presentation fields across the segments of one display set
    * until buildBitmap renders them. reset follows each build, so the next set starts empty.
    */
   private static final class PgsParser {
      private final DataBuffer objectBuffer = new DataBuffer();
      private final int[] palette = new int[256];
      private int windowY;
      private int videoWidth;
      private int bitmapWidth;
      private int bitmapHeight;
      private int windowX;
      private int windowWidth;
      private boolean paletteReady;

      private void readPresentationSegment(DataBuffer data, int length) {
         if (length >= 19) {
            this.windowWidth = data.readUnsignedShort();
            this.windowY = data.readUnsignedShort();
            data.skip(11);
            this.windowX = data.readUnsignedShort();
            this.videoWidth = data.readUnsignedShort();
         }
      }

      private void readObjectSegment(DataBuffer data, int length) {
         if (length >= 4) {
            data.skip(3);
            boolean isFirstSequence;
            // When the top bit of this byte is set, the fragment also carries a 24-bit total
            // length and the bitmap width and height.
            if ((data.readUnsignedByte() & 128) != 0) {
               isFirstSequence = true;
            } else {
               isFirstSequence = false;
            }

            length -= 4;
            int remaining = length;
            if (isFirstSequence) {
               if (length < 7) {
                  return;
               }

               int totalLength = data.readUnsignedInt24();
               if (totalLength < 4) {
                  return;
               }

               this.bitmapWidth = data.readUnsignedShort();
               this.bitmapHeight = data.readUnsignedShort();
               // Sized to the total length minus the four bytes of width and height already read;
               // later fragments append into it.
               this.objectBuffer.resetBuffer(totalLength - 4);
               remaining -= 7;
            }

            int position = this.objectBuffer.getPosition();
            int limit = this.objectBuffer.getLimit();
            if (position < limit && remaining > 0) {
               // Copies only what still fits. Example: limit 100, position 90 and 30 bytes
               // remaining give a copy of 10, and the caller's seek skips the rest.
               int count = Math.min(remaining, limit - position);
               data.readBytes(this.objectBuffer.getBuffer(), position, count);
               this.objectBuffer.setPosition(position + count);
            }
         }

      }

      // Each palette entry is an id, a YCrCb color and an alpha value, stored as ARGB.
      private void readPaletteSegment(DataBuffer data, int length) {
         // A valid body is two header bytes plus five bytes per entry, so the length modulo 5 must
         // be 2; other lengths leave the palette as it was.
         if (length % 5 == 2) {
            data.skip(2);
            Arrays.fill(this.palette, 0);

            // Example: length 12 gives 12 / 5 = 2 entries, with integer division dropping the two
            // header bytes.
            for(int count = length / 5; count > 0; --count) {
               int entryId = data.readUnsignedByte();
               int y = data.readUnsignedByte();
               int cr = data.readUnsignedByte();
               int cb = data.readUnsignedByte();
               int alpha = data.readUnsignedByte();
               double luma = (double)y;
               double crOffset = (double)(cr - 128);
               double cbOffset = (double)(cb - 128);
               int[] colors = this.palette;
               // Full-range BT.601 conversion with each channel clamped to 0..255; example: Y, Cr
               // and Cb of 128 give grey 128, 128, 128.
               int red = ArrayUtil2.clamp((int)(1.402D * crOffset + luma), 0, 255);
               int green = ArrayUtil2.clamp((int)(luma - 0.34414D * cbOffset - crOffset * 0.71414D), 0, 255);
               int blue = ArrayUtil2.clamp((int)(luma + 1.772D * cbOffset), 0, 255);
               colors[entryId] = alpha << 24 | red << 16 | green << 8 | blue;
            }

            this.paletteReady = true;
         }

      }

      public Cue buildBitmap() {
         // A cue is built only when the presentation, object and palette data are all present and
         // the object data has been fully received; otherwise null is returned.
         if (this.windowWidth != 0 && this.windowY != 0 && this.bitmapWidth != 0 && this.bitmapHeight != 0
               && this.objectBuffer.getLimit() != 0 && this.objectBuffer.getPosition() == this.objectBuffer.getLimit()
               && this.paletteReady) {
            this.objectBuffer.setPosition(0);
            int pixelCount = this.bitmapWidth * this.bitmapHeight;
            int[] pixels = new int[pixelCount];
            int index = 0;
            // Pixels are run-length encoded as palette indexes.
            while (index < pixelCount) {
               int colorIndex = this.objectBuffer.readUnsignedByte();
               int nextIndex;
               if (colorIndex != 0) {
                  nextIndex = index + 1;
                  pixels[index] = this.palette[colorIndex];
               } else {
                  // A zero colour byte followed by a zero flag byte consumes both and writes no
                  // pixel.
                  int switchBits = this.objectBuffer.readUnsignedByte();
                  if (switchBits == 0) {
                     continue;
                  }
                  // Bit 0x40 selects a 14-bit run made from the low six bits and the next byte, or
                  // else a 6-bit run; example: 0x45 then 0x10 give (5 << 8) | 16 = 1296 pixels.
                  int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | this.objectBuffer.readUnsignedByte();
                  int color = (switchBits & 0x80) == 0 ? 0 : this.palette[this.objectBuffer.readUnsignedByte()];
                  nextIndex = Math.min(runLength + index, pixelCount);
                  Arrays.fill(pixels, index, nextIndex, color);
               }
               index = nextIndex;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
            // Position and size are fractions of windowWidth and windowY, both anchors are at the
            // start, and setLine's 0 marks its value as a fraction.
            return new Cue.Builder().setBitmap(bitmap).setPosition((float) this.windowX / this.windowWidth).setPositionAnchor(0)
                  .setLine((float) this.videoWidth / this.windowY, 0).setLineAnchor(0).setSize((float) this.bitmapWidth / this.windowWidth)
                  .setBitmapHeight((float) this.bitmapHeight / this.windowY).build();
         }
         return null;
      }

      public void reset() {
         this.windowWidth = 0;
         this.windowY = 0;
         this.windowX = 0;
         this.videoWidth = 0;
         this.bitmapWidth = 0;
         this.bitmapHeight = 0;
         this.objectBuffer.resetBuffer(0);
         this.paletteReady = false;
      }
   }
}
