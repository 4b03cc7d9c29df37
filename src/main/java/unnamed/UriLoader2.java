package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriLoader2 implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader2(this.context);
        }

        public Factory(Context context) {
            this.context = context;
        }
    }

    public UriLoader2(Context context) {
        // Keeps the application context so a short-lived Activity context is not retained.
        this.context = context.getApplicationContext();
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Checksum options) {
        // A fetcher is built only for thumbnail-sized requests whose target frame is -1; all
        // others get null.
        if (MediaStoreHelper.isThumbnailSize(width, height) && isLengthUnknown(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
        }
        return null;
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Uri uri) {
        // Accepts only URIs that MediaStoreHelper classifies as video.
        return MediaStoreHelper.isVideoUri(uri);
    }

    /**
     * True only when TARGET_FRAME is set and equals -1; a missing option gives false.
     */
    private boolean isLengthUnknown(Checksum options) {
        Long l = options.get(VideoFrameOptions.TARGET_FRAME);
        return l != null && l.longValue() == -1;
    }
}
