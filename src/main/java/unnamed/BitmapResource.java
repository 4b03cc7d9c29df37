package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

/** A resource wrapping a {@link Bitmap}. */
public class BitmapResource implements Request<Bitmap>, Initializable {
  private final Bitmap bitmap;
  private final BitmapPool bitmapPool;

  /**
   * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap} if the Bitmap is non-null
   * or null if the given Bitmap is null.
   *
   * @param bitmap A Bitmap.
   * @param bitmapPool A {@link BitmapPool}, which must be non-null if {@code bitmap} is non-null.
   */
  public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
    // A null bitmap gives a null result, so callers must check before use.
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
    // Unlike obtain, the constructor rejects a null bitmap and a null pool.
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
  }

  /** Initializes the underlying {@link Bitmap}. */
  @Override
  public void initialize() {
    bitmap.prepareToDraw();
  }

  /** Returns the underlying bitmap to the pool. */
  @Override
  public void recycle() {
    // The reference is kept, so get() still returns the bitmap after it goes to the pool.
    bitmapPool.put(bitmap);
  }

  /** Returns the size in bytes of the underlying bitmap. */
  @Override
  public int getSize() {
    return Util.getBitmapByteSize(bitmap);
  }

  /** Returns {@link Bitmap} class. */
  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  /**
   * Returns the {@link Bitmap}. Note that this is not a defensive copy so modifying the returned
   * Bitmap is equivalent to modifying the bitmap in this wrapper.
   */
  @Override
  public Bitmap get() {
    return bitmap;
  }
}
