package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ViewTarget<Drawable> {

  public DrawableImageTarget(ImageView view) {
    super(view);
  }

  @Override
  protected void setResource(Drawable resource) {
    // Called by ViewTarget to show the loaded drawable in the wrapped ImageView.
    view.setImageDrawable(resource);
  }

}
