/*
 * Adapts a Drawable to Glide's Resource so it can pass through Glide's loading and caching.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Resource} that wraps a {@link Drawable}.
 */
final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {

  static Resource<Drawable> create(Drawable drawable) {
    // A null drawable yields a null resource rather than a wrapper.
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  private DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Estimates four bytes per pixel, so a 10 by 20 drawable reports 800. A product of zero or
    // less is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  /**
   * Recycling does nothing to the wrapped drawable.
   */
  @Override
  public void recycle() { }
}
