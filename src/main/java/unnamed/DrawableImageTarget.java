package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {

  public DrawableImageTarget(ImageView view) {
    super(view);
  }

  @Override
  protected void setResource(Drawable resource) {
    // Called by ImageViewTarget to show the loaded drawable in the wrapped ImageView.
    view.setImageDrawable(resource);
  }

}
