/*
 * Glide model loader that resolves MediaStore URIs on API 29 and later by delegating to a File
 * loader or a Uri loader. buildLoadData wraps the URI in a MediaStoreFetcher, which at load time
 * either looks up the file path in the media store and hands a File to the file loader, when
 * external storage is in legacy mode, or hands the URI, marked require-original if
 * ACCESS_MEDIA_LOCATION is granted, to the Uri loader. Factory builds both delegates from Glide's
 * MultiModelLoaderFactory, and its subclasses fix the data type to ParcelFileDescriptor or
 * InputStream.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class MediaStoreUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    private final Context context;
    private final ModelLoader<File, DataT> fileFactory;
    private final ModelLoader<Uri, DataT> uriFactory;
    private final Class<DataT> dataClass;

    MediaStoreUriLoader(Context context, ModelLoader<File, DataT> fileFactory, ModelLoader<Uri, DataT> uriFactory, Class<DataT> dataClass) {
        // Keeps the application context rather than the one passed in; the fetcher does the same
        // again.
        this.context = context.getApplicationContext();
        this.fileFactory = fileFactory;
        this.uriFactory = uriFactory;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Uri uri) {
        // The fetcher calls Environment.isExternalStorageLegacy and MediaStore.setRequireOriginal,
        // which exist only from API 29, so older devices report no URI as handled.
        if (Build.VERSION.SDK_INT >= 29) {
            return MediaStoreUtil.isMediaStoreUri(uri);
        }
        return false;
    }

    @Override
    public ModelLoader.LoadData<DataT> buildLoadData(Uri uri, int width, int height, Options options) {
        // The key is built from the URI only; width, height and options go only to the fetcher,
        // which picks its delegate lazily in loadData.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), new MediaStoreFetcher<>(context, fileFactory, uriFactory, uri, width, height, options, dataClass));
    }

    private static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * The single column requested from the media store is the file path column read back in
         * queryFilePath.
         */
        private static final String[] PROJECTION = {"_data"};
        private final Context context;
        private final ModelLoader<File, DataT> fileFactory;
        private final ModelLoader<Uri, DataT> uriFactory;
        private final Uri uri;
        private final int width;
        private final int height;
        private final Options options;
        private final Class<DataT> dataClass;
        /**
         * Set once loadData has built a delegate; volatile so cancel and cleanup on another thread
         * see it, and both do nothing while it is still null.
         */
        private volatile DataFetcher<DataT> fetcher;
        /**
         * Recorded by cancel so that a cancel arriving before the delegate exists is replayed on
         * it in loadData.
         */
        private volatile boolean isCancelled;

        MediaStoreFetcher(Context context, ModelLoader<File, DataT> fileFactory, ModelLoader<Uri, DataT> uriFactory, Uri uri, int width, int height, Options options, Class<DataT> dataClass) {
            this.context = context.getApplicationContext();
            this.fileFactory = fileFactory;
            this.uriFactory = uriFactory;
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.options = options;
            this.dataClass = dataClass;
        }

        @Override
        public void loadData(Priority request, final DataFetcher.DataCallback<? super DataT> callback) {
            try {
                DataFetcher<DataT> dataFetcher = this.buildFetcher();
                if (dataFetcher == null) {
                    // A null result means the chosen inner loader gave no LoadData for this model;
                    // it is reported through the callback as a failure rather than thrown.
                    callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                    return;
                } else {
                    // The delegate is published before the flag is checked: a cancel after this
                    // store reaches the delegate directly, and an earlier one is caught by the
                    // isCancelled check, so neither is lost.
                    this.fetcher = dataFetcher;
                    if (isCancelled) {
                        this.cancel();
                    } else {
                        dataFetcher.loadData(request, callback);
                    }
                }
            } catch (FileNotFoundException e) {
                // A missing media store row or empty path from queryFilePath is delivered through
                // the callback, not rethrown.
                callback.onLoadFailed(e);
                return;
            }
        }

        @Override
        public void cleanup() {
            DataFetcher<DataT> dataFetcher = fetcher;
            if (dataFetcher != null) {
                dataFetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            this.isCancelled = true;
            DataFetcher<DataT> dataFetcher = fetcher;
            if (dataFetcher != null) {
                dataFetcher.cancel();
            }
        }

        @Override
        public Class<DataT> getDataClass() {
            return dataClass;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        private DataFetcher<DataT> buildFetcher() throws FileNotFoundException {
            ModelLoader.LoadData<DataT> dataBuilder = buildFetcherData();
            return dataBuilder != null ? dataBuilder.fetcher : null;
        }

        private ModelLoader.LoadData<DataT> buildFetcherData() throws FileNotFoundException {
            // In legacy storage mode the row's path column is resolved and loaded as a File;
            // otherwise the URI itself goes to the Uri loader.
            if (Environment.isExternalStorageLegacy()) {
                return fileFactory.buildLoadData(queryFilePath(uri), width, height, options);
            }
            // With ACCESS_MEDIA_LOCATION granted, setRequireOriginal asks for the unredacted
            // original media, which can keep location metadata; without it the plain URI is used.
            Uri uri = hasAccessMediaLocation() ? MediaStore.setRequireOriginal(this.uri) : this.uri;
            return uriFactory.buildLoadData(uri, width, height, options);
        }

        private boolean hasAccessMediaLocation() {
            // 0 is PackageManager.PERMISSION_GRANTED.
            return context.checkSelfPermission(android.Manifest.permission.ACCESS_MEDIA_LOCATION) == 0;
        }

        private File queryFilePath(Uri uri) throws FileNotFoundException {
            String filePath;
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            try {
                // Only the first row is read; a null cursor, no rows, or a null or empty path all
                // end in FileNotFoundException.
                if (cursor != null && cursor.moveToFirst()) {
                    int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    filePath = cursor.getString(dataColumn);
                    if (!TextUtils.isEmpty(filePath)) {
                        return new File(filePath);
                    }
                    throw new FileNotFoundException("File path was empty in media store for: " + uri);
                }
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            } finally {
                // Closing in finally releases the cursor on both the return path and the throw
                // paths.
                if (cursor != null) cursor.close();
            }
        }
    }

    private abstract static class Factory<DataT> implements ModelLoaderFactory<Uri, DataT> {
        private final Context context;
        private final Class<DataT> dataClass;

        Factory(Context context, Class<DataT> dataClass) {
            this.context = context;
            this.dataClass = dataClass;
        }

        @Override
        public final ModelLoader<Uri, DataT> build(MultiModelLoaderFactory factory) {
            // Asks the multi-factory for the File and Uri loaders that produce this factory's data
            // class; those become the two delegates.
            return new MediaStoreUriLoader<>(context, factory.build(File.class, dataClass), factory.build(Uri.class, dataClass), dataClass);
        }

        /**
         * Nothing to release, since the factory holds only the context and data class.
         */
        @Override
        public final void teardown() {
        }
    }

    /**
     * Registers MediaStore URI loading that yields ParcelFileDescriptor data.
     */
    public static final class FileDescriptorFactory extends Factory<ParcelFileDescriptor> {
        public FileDescriptorFactory(Context context) {
            super(context, ParcelFileDescriptor.class);
        }
    }

    /**
     * Registers MediaStore URI loading that yields InputStream data.
     */
    public static final class StreamFactory extends Factory<InputStream> {
        public StreamFactory(Context context) {
            super(context, InputStream.class);
        }
    }
}
