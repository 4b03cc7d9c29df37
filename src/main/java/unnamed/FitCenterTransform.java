/*
 * Glide bitmap transformation that scales a bitmap to fit the requested size, delegating to
 * TransformationUtils.fitCenter with the pool. Its disk cache identity is the fixed ID_BYTES fed
 * into the digest. All instances compare equal and share one constant hash, so any two are
 * interchangeable as cache keys.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenterTransform
        extends BitmapTransformation {
    private static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.FitCenter"
            .getBytes(CacheKey2.CHARSET_UTF8));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
