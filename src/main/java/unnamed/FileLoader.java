/*
 * A Glide ModelLoader for File models. buildLoadData pairs a key wrapping the file with a
 * FileFetcher, and the fetcher uses a FileOpener to open the file when loadData runs, hands the
 * data to the callback and closes it in cleanup. The two nested factories provide openers that
 * yield either a read-only ParcelFileDescriptor or a FileInputStream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {
    private final FileOpener<Data> opener;

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(File file, int width, int height, Options options) {
        // The key wraps only the file, so width, height and options do not affect it.
        return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, opener));
    }

    @Override
    public boolean handles(File file) {
        // Accepts every File without checking that it exists. A missing file surfaces later as
        // onLoadFailed.
        return true;
    }
    public static class FileDescriptorFactory extends Factory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opened read-only.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }
            });
        }
    }
    public static class FileStreamFactory extends Factory<InputStream> {
        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }
            });
        }
    }
    /**
     * Each build call returns a new FileLoader that shares this factory's opener. teardown has
     * nothing to release.
     */
    public static class Factory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> opener;

        public Factory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(opener);
        }

        @Override
        public void teardown() {
        }
    }
    private static final class FileFetcher<Data> implements DataFetcher<Data> {
        private final File file;
        private final FileOpener<Data> opener;
        /**
         * Set by loadData and held until cleanup closes it. It stays null if opening failed.
         */
        private Data data;

        FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            // Closes only data that was actually opened. IOException is swallowed, so cleanup
            // never throws.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Failures while closing are ignored.
                }
            }
        }

        /**
         * Nothing to stop, because opening happens synchronously inside loadData.
         */
        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(
                Priority priority, DataCallback<? super Data> callback) {
            // Only FileNotFoundException is passed to onLoadFailed; other exceptions propagate to
            // the caller.
            try {
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }
    }

    /**
     * Pairs the data class with how to open it from a file and how to close it afterwards.
     */
    public interface FileOpener<Data> {
        Class<Data> getDataClass();

        void close(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;
    }
}
