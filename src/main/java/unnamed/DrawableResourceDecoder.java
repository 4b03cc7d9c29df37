/*
 * Glide decoder that accepts every Drawable and wraps it unchanged in a resource, ignoring the
 * requested width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/** A resource decoder that wraps any {@link android.graphics.drawable.Drawable} into a resource. */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(Drawable source, Options options) {
    // There is no filtering, so this decoder claims any Drawable source.
    return true;
  }

  @Override
  public Resource<Drawable> decode(
      Drawable source, int width, int height, Options options) {
    return DrawableResource.create(source);
  }
}
