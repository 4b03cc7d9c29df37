/*
 * Opens an asset path as a raw InputStream for Glide's AssetPathFetcher, which calls loadResource
 * to get the stream and close to release it once the load finishes.
 */
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {
  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  protected InputStream loadResource(AssetManager assetManager, String assetPath)
      throws IOException {
    return assetManager.open(assetPath);
  }

  @Override
  protected void close(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public Class<InputStream> getDataClass() {
    // Reporting InputStream tells Glide which decoders can accept this data.
    return InputStream.class;
  }
}
