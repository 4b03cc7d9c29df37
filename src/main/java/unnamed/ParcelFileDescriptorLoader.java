/*
 * Glide fetcher that opens a content Uri for reading and yields its ParcelFileDescriptor.
 * LocalUriFetcher calls loadResource to load and close to release. Both rethrow any failure
 * unchanged through sneakyThrow instead of wrapping it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;

/**
 * A {@link LocalUriFetcher} that opens a content {@link Uri} as a {@link ParcelFileDescriptor}.
 */
public class ParcelFileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {

    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected void close(ParcelFileDescriptor data) {
        try {
            data.close();
        } catch (Throwable e) {
            // The outer throw is never reached, since sneakyThrow throws; it tells the compiler
            // the method ends here.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) {
        try {
            AssetFileDescriptor assetFd = contentResolver.openAssetFileDescriptor(uri, "r");
            // A null descriptor from the resolver becomes a FileNotFoundException naming the Uri,
            // which is caught and rethrown below.
            if (assetFd == null) throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            return assetFd.getParcelFileDescriptor();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
