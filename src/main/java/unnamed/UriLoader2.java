/*
 * Glide model loader that serves MediaStore video URIs as input streams via a thumbnail fetcher;
 * Factory creates it, handles selects the URIs, and buildLoadData supplies the fetcher only for
 * thumbnail-size requests whose TARGET_FRAME option is -1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class UriLoader2 implements ModelLoader<Uri, InputStream> {
    private final Context context;

    /**
     * Builds a new loader from the stored context on each build call; teardown has nothing to
     * release.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        @Override // com.bumptech.glide.load.model.ModelLoaderFactory
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader2(this.context);
        }

        @Override
        public void teardown() {
        }

        public Factory(Context context) {
            this.context = context;
        }
    }

    public UriLoader2(Context context) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height) && isLengthUnknown(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
        }
        // Null tells Glide this loader cannot serve the request, for example a full-size request
        // or one naming a TARGET_FRAME other than -1.
        return null;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    private boolean isLengthUnknown(Options options) {
        Long l = options.get(VideoDecoder.TARGET_FRAME);
        // An unset option yields null and so false, as does any value other than -1.
        return l != null && l.longValue() == -1;
    }
}
