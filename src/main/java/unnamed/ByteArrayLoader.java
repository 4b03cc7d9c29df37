/*
 * Glide model loader that serves an in-memory byte[] as another data type, either a ByteBuffer or
 * an InputStream. Each nested factory builds a ByteArrayLoader around a Converter for its target
 * type. buildLoadData pairs a cache key made from the array with a ByteArrayFetcher. When Glide
 * calls loadData, the fetcher runs the converter on the calling thread and hands the result
 * straight to the callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  /**
   * Converts a byte[] to some data type.
   *
   * @param <Data> The type of data to load.
   */
  public interface Converter<Data> {
    /**
     * Reported by the fetcher as its data class, so it must match what convert returns.
     */
    Class<Data> getDataClass();

    Data convert(byte[] model);
  }

  private final Converter<Data> converter;

  public ByteArrayLoader(Converter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public LoadData<Data> buildLoadData(byte[] model, int width, int height,
      Options options) {
    // The key wraps the array object itself, and a new fetcher is created for every load.
    return new LoadData<>(new ObjectKey(model),
        new ByteArrayFetcher<>(model, converter));
  }

  @Override
  public boolean handles(byte[] model) {
    // Every byte[] is accepted, so this loader never declines a byte-array model.
    return true;
  }

  /**
   * A ModelLoaderFactory that converts byte[] to ByteBuffer.
   */
  public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

    @Override
    public ModelLoader<byte[], ByteBuffer> build(
        MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        @Override
        public ByteBuffer convert(byte[] model) {
          // ByteBuffer.wrap shares the array rather than copying it, so later writes to the array
          // show through the buffer.
          return ByteBuffer.wrap(model);
        }
      });
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * A ModelLoaderFactory that converts byte[] to InputStream.
   */
  public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

    @Override
    public ModelLoader<byte[], InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new Converter<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream convert(byte[] model) {
          // The stream reads from the caller's array, so the array must stay unchanged while it is
          // read.
          return new ByteArrayInputStream(model);
        }
      });
    }

    @Override
    public void teardown() {
    }
  }

  private static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

    private final byte[] model;
    private final Converter<Data> converter;

    ByteArrayFetcher(byte[] model, Converter<Data> converter) {
      this.model = model;
      this.converter = converter;
    }

    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL because the bytes are already in memory and nothing is fetched remotely.
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      // Conversion is synchronous and has no failure path, which is why cancel and cleanup have
      // nothing to release.
      callback.onDataReady(converter.convert(model));
    }
  }
}
