package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;

/** Decodes bitmaps from byte buffers using the framework {@link ImageDecoder}. */
public final class BitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final BitmapImageDecoder decoder = new BitmapImageDecoder();

  @Override
  public Request<Bitmap> decode(ByteBuffer source, int width, int height, Checksum options) {
    // ImageDecoder needs API 28.
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return decoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(ByteBuffer source, Checksum options) {
    // Accepts every buffer, so bad data only fails when it is decoded.
    return true;
  }
}
