/*
 * Glide loader that turns a StringSupplier2 model into an InputStream read from the file path its
 * getLabel returns, with the stream moved past a fixed number of leading bytes. Glide builds the
 * loader through Factory, then calls buildLoadData, which pairs a PathKey for caching with a
 * FileStreamFetcher for reading. The fetcher opens the file in loadData, hands the open stream to
 * the callback, and closes it in cleanup. cancel only stops a later loadData from opening
 * anything.
 */
package zen.watch.flip.clock.pomodoro.theme.glide;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import unnamed.StringSupplier2;

public class ModelStreamLoader implements ModelLoader<StringSupplier2, InputStream> {
    /**
     * The default factory for {@link ModelStreamLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<StringSupplier2, InputStream> {
        @Override
        public ModelLoader<StringSupplier2, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            // A new loader is returned on each build; the multi-factory is not consulted, so this
            // loader never delegates to other registered loaders.
            return new ModelStreamLoader();
        }

        @Override
        public void teardown() {
        }
    }

    public static class FileStreamFetcher implements DataFetcher<InputStream> {
        private StringSupplier2 model;
        /**
         * Opened by loadData and kept so cleanup can close it; stays null if the file could not be
         * opened.
         */
        InputStream stream = null;
        /**
         * Set by cancel and checked once at the start of loadData, so a cancel that arrives after
         * the file is opened does not stop delivery.
         */
        private boolean cancelled;

        public FileStreamFetcher(StringSupplier2 m) {
            this.model = m;
        }
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            if (!cancelled) {
                try {
                    // skip the bytes that precede the image data in the file
                    String path = model.getLabel();
                    stream = new FileInputStream(path);
                    // The stream is delivered already advanced, so the decoder sees the file from
                    // byte 11674 onward; with FileInputStream, skipping past the end of a shorter
                    // file leaves an empty stream rather than an error.
                    stream.skip(11674);
                    callback.onDataReady(stream);
                } catch (Exception ex) {
                    // Failures, a missing file included, are printed and reported to the
                    // callback.
                    ex.printStackTrace();
                    callback.onLoadFailed(ex);
                }
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StringSupplier2 model, int width, int height, Options options) {
        // The key and the fetcher wrap the same model; width, height and options are ignored, so
        // every requested size of one path shares one key.
        return new LoadData<>(
                new PathKey(model), new FileStreamFetcher(model));
    }

    /**
     * Claims every model, so Glide tries this loader for any StringSupplier2 it is given.
     */
    @Override
    public boolean handles(StringSupplier2 model) {
        return true;
    }

    /**
     * Cache key for one model: the disk cache digest is built from the label text, while in-memory
     * lookups use the model's own equals and hashCode.
     */
    public static class PathKey implements Key {
        StringSupplier2 model;

        public PathKey(StringSupplier2 m) {
            model = m;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Encodes the label with the Key charset, so two models with the same path text map to
            // the same disk cache entry.
            messageDigest.update(model.getLabel().getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PathKey pathKey = (PathKey) o;

            return model != null ? model.equals(pathKey.model) : pathKey.model == null;
        }

        @Override
        public int hashCode() {
            // A null model hashes to 0, which matches equals treating two null models as equal.
            return model != null ? model.hashCode() : 0;
        }
    }
}
