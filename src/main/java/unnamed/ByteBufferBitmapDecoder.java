package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements SourceDecoder<ByteBuffer, Bitmap> {
   private final BitmapStreamDecoder decoder;

   public ByteBufferBitmapDecoder(BitmapStreamDecoder decoder) {
      this.decoder = decoder;
   }

   /**
    * Adapts the buffer to an InputStream and leaves all decoding to the stream decoder.
    */
   public DecodedResult<Bitmap> decode(ByteBuffer buffer, int width, int height, DecodeOptions options) {
      return this.decoder
         .decodeStream(ByteBufferStreams.toInputStream(buffer), width, height, options);
   }

   /**
    * Decides from the buffer alone; options are ignored.
    */
   public boolean canHandle(ByteBuffer buffer, DecodeOptions options) {
      BitmapStreamDecoder streamDecoder = this.decoder;
      return streamDecoder.canDecode(buffer);
   }
}
