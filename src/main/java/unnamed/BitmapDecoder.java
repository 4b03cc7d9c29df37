/*
 * Turns a GIF decoder's next frame into a pooled bitmap resource: decode advances the decoder by
 * one frame and ignores the size and options arguments, and canHandle accepts every input.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;

public final class BitmapDecoder
        implements
        ResourceDecoder<GifDecoder, Bitmap>
{
    private final BitmapPool pool;

    @Override
    public final Request<Bitmap> decode(GifDecoder byteSource, int i, int i2, Options checksum) {
        return BitmapResource.obtain(byteSource.getNextFrame(), this.pool);
    }

    @Override
    public final boolean canHandle(GifDecoder byteSource, Options checksum) {
        return true;

    }

    public BitmapDecoder(final BitmapPool pool) {
        this.pool = pool;
    }
}
