/*
 * Copies an AttributionItem's image, URI, scale and dimensions into final fields once, at
 * construction, so the getters make no remote calls. Each remote read is guarded on its own: a
 * RemoteException is logged and only that field takes its default (null drawable or URI, scale
 * 1.0, width or height -1), while the remaining fields are still read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class ImageInfoWrapper extends ImageInfo {
    private final AttributionItem item;
    private final Drawable drawable;
    private final double scale;
    private final int width;
    private final int height;
    private final Uri uri;

    public ImageInfoWrapper(AttributionItem attributionItem) {
        Drawable image;
        Uri imageUri;
        // Scale kept when getScale fails.
        double d = 1.0d;
        this.item = attributionItem;
        try {
            ObjectWrapper3 wrapper = attributionItem.getImage();
            // A null wrapper gives a null drawable; otherwise the unwrapped object is cast to
            // Drawable.
            image = wrapper != null ? (Drawable) ObjectWrapper.unwrap(wrapper) : null;
        } catch (RemoteException e) {
            Logger2.error("", e);
            image = null;
        }
        this.drawable = image;
        try {
            imageUri = this.item.getUri();
        } catch (RemoteException e2) {
            Logger2.error("", e2);
            imageUri = null;
        }
        this.uri = imageUri;
        try {
            d = this.item.getScale();
        } catch (RemoteException e3) {
            Logger2.error("", e3);
        }
        this.scale = d;
        // -1 marks a width that could not be read.
        int i = -1;
        try {
            i = this.item.getWidth();
        } catch (RemoteException e4) {
            Logger2.error("", e4);
        }
        this.width = i;
        // Same -1 default as width when the height read fails.
        int h = -1;
        try {
            h = this.item.getHeight();
        } catch (RemoteException e5) {
            Logger2.error("", e5);
        }
        this.height = h;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
