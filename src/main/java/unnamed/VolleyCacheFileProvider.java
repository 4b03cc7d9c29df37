package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Returns the "volley" file inside the context's cache directory, creating the File object on
 * first use and reusing it afterwards.
 */
final class VolleyCacheFileProvider implements FileSource2 {
    final Context context;
    private File cacheFile;

    @Override
    public final File file() {
        // The check is not synchronized, so concurrent first calls may each build a File; both
        // name the same path. Building the File does not create anything on disk.
        if (this.cacheFile == null) {
            this.cacheFile = new File(context.getCacheDir(), "volley");
        }
        return this.cacheFile;
    }

    VolleyCacheFileProvider(Context context) {
        this.context = context;
        this.cacheFile = null;
    }
}
