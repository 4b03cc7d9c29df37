/*
 * Glide bitmap transformation that scales an image to fill the requested size and crops the
 * overflow, with the pixel work done by TransformationUtils.centerCrop.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCrop extends BitmapTransformation {
  /**
   * These fixed bytes are the whole disk cache key contribution, so every instance yields the same
   * key.
   */
  private static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey2.CHARSET_UTF8);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID);
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
      int outWidth, int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // All instances behave alike, so equality is by type alone and the hash is a constant, in line
    // with the shared cache ID.
    return o instanceof CenterCrop;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
