/*
 * Loads data for Uris whose scheme is file, android.resource or content, and leaves the actual
 * opening to a UriOpener. Each nested factory resolves Uris through a ContentResolver and serves
 * as both the ModelLoaderFactory and the opener: build wraps the factory itself in a UriLoader,
 * and buildLoadData later asks it for a fetcher of the matching data type. handles decides which
 * models reach buildLoadData.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * Fixed scheme set consulted by handles; because the set is unmodifiable, it cannot change after
   * the class loads.
   */
  private static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[] {
          "file", "android.resource", "content"
      })));

  /**
   * Produces the fetcher for each Uri; it is set once in the constructor.
   */
  private final UriOpener<Data> opener;

  /**
   * Opens a resource using a {@link ContentResolver} to obtain an
   * {@link AssetFileDescriptor}.
   */
  public static final class AssetFileDescriptorFactory implements
      ModelLoaderFactory<Uri, AssetFileDescriptor>,
      UriLoader.UriOpener<AssetFileDescriptor> {
    private final ContentResolver resolver;

    public AssetFileDescriptorFactory(final ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> open(final Uri uri) {
      // Each call makes a new fetcher bound to the stored resolver and the given Uri.
      return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(
        final MultiModelLoaderFactory factory) {
      // The factory passes itself as the opener, so the loader opens Uris through this factory's
      // resolver.
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }
  /**
   * Opens a resource using a {@link ContentResolver} to obtain an
   * {@link ParcelFileDescriptor}.
   */
  public static class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      UriLoader.UriOpener<ParcelFileDescriptor> {
    private final ContentResolver resolver;

    public ParcelFileDescriptorFactory(final ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> open(final Uri uri) {
      return new ParcelFileDescriptorLoader(this.resolver, uri);
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(
        final MultiModelLoaderFactory factory) {
      // As with the other factories, the loader opens Uris through this factory, here producing
      // ParcelFileDescriptor fetchers.
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }
  /**
   * Opens an {@link InputStream} for a given Uri to be used with
   * {@link UriLoader}.
   */
  public static class StreamFactory
      implements ModelLoaderFactory<Uri, InputStream>,
      UriLoader.UriOpener<InputStream> {
    private final ContentResolver resolver;

    public StreamFactory(final ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<InputStream> open(final Uri uri) {
      return new StreamLocalUriFetcher(this.resolver, uri);
    }

    @Override
    public ModelLoader<Uri, InputStream> build(
        final MultiModelLoaderFactory factory) {
      // The loader opens Uris through this factory, which yields InputStream fetchers.
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Opens a {@link DataFetcher} for a given Uri.
   *
   * @param <Data> the type of data the fetcher loads.
   */
  public interface UriOpener<Data> {
    DataFetcher<Data> open(Uri uri);
  }

  public UriLoader(final UriOpener<Data> opener) {
    super();
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(final Uri model, final int width,
    final int height, final Options options) {
    // The cache key wraps the Uri alone, so width, height and options affect neither the key nor
    // the fetcher.
    return new LoadData<>(new ObjectKey(model), this.opener.open(model));
  }

  @Override
  public boolean handles(final Uri model) {
    // Matching uses the scheme only; a Uri without a scheme gives null, which the set does not
    // contain, so such a Uri is not handled.
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

}
