package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An {@link Resource} that wraps a {@link Drawable}.
 */
final class DrawableResource extends Resource<Drawable> {

  static Request<Drawable> create(Drawable drawable) {
    // A null drawable gives null rather than a wrapper.
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  private DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) value.getClass();
  }

  @Override
  public int getSize() {
    // Four bytes per pixel, so 100×50 gives 20000. Products below 1 give 1.
    return Math.max(1, value.getIntrinsicWidth() * value.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() { }
}
