package unnamed;

import android.graphics.drawable.Drawable;

/** A resource decoder that wraps any {@link android.graphics.drawable.Drawable} into a resource. */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  /**
   * Accepts every Drawable whatever the options.
   */
  @Override
  public boolean canHandle(Drawable source, Checksum options) {
    return true;
  }

  @Override
  public Request<Drawable> decode(
      Drawable source, int width, int height, Checksum options) {
    // Ignores width, height and options and only wraps the source.
    return DrawableResource.create(source);
  }
}
