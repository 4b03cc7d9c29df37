/*
 * Wraps a decoded Bitmap in a LocalDrawable, together with the URI, ratio, width and height given
 * at construction. The URI string is parsed on each call, and the BitmapDrawable uses the system
 * Resources rather than the application's.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

final class BitmapDrawableMapper implements MappingFunction {

    private final String uri;

    private final double ratio;

    private final int width;

    private final int height;

    BitmapDrawableMapper(String uri, double ratio, int width, int height) {
        this.uri = uri;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        String localUri = uri;
        double localRatio = ratio;
        int localWidth = width;
        int localHeight = height;
        // The cast fails with ClassCastException if the input is not a Bitmap.
        Bitmap bitmap = (Bitmap) obj;

        return new LocalDrawable(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(localUri), localRatio, localWidth, localHeight);
    }
}
