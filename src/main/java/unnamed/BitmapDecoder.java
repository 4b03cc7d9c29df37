package unnamed;

import android.graphics.Bitmap;

/**
 * Accepts every source and turns its bitmap into a request backed by the pool.
 */
public final class BitmapDecoder
        implements
        ResourceDecoder<ByteSource, Bitmap>
{
    private final BitmapPool pool;

    @Override
    public final Request<Bitmap> decode(ByteSource byteSource, int i, int i2, Checksum checksum) {
        // Width, height and checksum are ignored; the bitmap is returned as the source gives it.
        return LoadStatus.obtain(byteSource.getBitmap(), this.pool);
    }

    @Override
    public final boolean handles(ByteSource byteSource, Checksum checksum) {
        return true;

    }

    public BitmapDecoder(final BitmapPool pool) {
        this.pool = pool;
    }
}
