package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} for translating {@link android.net.Uri} to data using a {@link
 * ModelLoader} that can handle {@link GlideUrl}s.
 *
 * @param <Data> The type of data this loader will retrieve for this {@link android.net.Uri}.
 */
public class UriLoader3<Data> implements ModelLoader<Uri, Data> {
  /**
   * Matching is exact and case-sensitive. A URI without a scheme is not handled.
   */
  private static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

  private final ModelLoader<GlideUrl,Data> urlLoader;

    public UriLoader3(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }
  
    @Override
    public LoadData<Data> buildLoadData(
          Uri model, int width, int height, Options options) {
      // Goes through the URL string form and passes size and options on unchanged.
      GlideUrl url = new GlideUrl(model.toString());
    return urlLoader.buildLoadData(url, width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

  /** Factory for loading {@link InputStream}s from Urls. */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Delegates to whatever loader the factory has for GlideUrl to InputStream.
      return new UriLoader3<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
  }
}
