/*
 * Adapts Glide's bitmap decoding to ByteBuffer input. Each buffer is wrapped in a framework
 * ImageDecoder.Source and handed to one shared BitmapImageDecoderResourceDecoder, which does the
 * decode at the requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes bitmaps from byte buffers using the framework {@link ImageDecoder}. */
public final class BitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
      throws IOException {
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return decoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(ByteBuffer source, Options options) {
    // Accepts every buffer, so bad or unsupported data is only found when decode runs.
    return true;
  }
}
