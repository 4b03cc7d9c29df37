/*
 * Adapts a Glide Downsampler, which decodes from streams, so that it can decode bitmaps directly
 * from a ByteBuffer.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;
import java.io.IOException;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
   private final Downsampler decoder;

   public ByteBufferBitmapDecoder(Downsampler decoder) {
      this.decoder = decoder;
   }

   public Resource<Bitmap> decode(ByteBuffer buffer, int width, int height, Options options)
      throws IOException {
      // ByteBufferUtil.toStream exposes the buffer as an InputStream; size and options pass
      // through unchanged, and any IOException from decoding propagates to the caller.
      return this.decoder
         .decode(ByteBufferUtil.toStream(buffer), width, height, options);
   }

   public boolean handles(ByteBuffer buffer, Options options) {
      Downsampler streamDecoder = this.decoder;
      // Only the buffer is checked, using the Downsampler's ByteBuffer overload; the options
      // argument plays no part in the decision.
      return streamDecoder.handles(buffer);
   }
}
