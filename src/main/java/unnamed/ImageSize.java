/*
 * Immutable holder of an image's width, height and URL, all set by the package-private
 * constructor.
 */
package unnamed;

public final class ImageSize {
    public final int width;
    public final int height;
    public final String url;

    ImageSize(int width, int height, String url, ImageSizeMarker options) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
