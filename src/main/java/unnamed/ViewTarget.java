/*
 * Image-view target that shows loaded resources and starts them when they are Animatable. Each
 * load stage goes through setAndAnimate. That method passes the resource to the subclass's
 * setResource and records it as the current animatable, or clears the record for null. start2 and
 * stop then start or stop that animatable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

abstract public class ViewTarget<Z>
extends ViewTarget2<ImageView, Z>
implements Predicate3.Flags {
    private Animatable animatable;

    @Override
    public void start2() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    private void startAnimatable(Z z) {
        if (z instanceof Animatable) {
            this.animatable = (Animatable)z;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }


    public ViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void onResourceReady(Z z, Predicate3<? super Z> predicate3) {
        // When the predicate accepts the resource, setResource is skipped and only the animatable
        // is started.
        if (predicate3 != null && predicate3.test(z, this)) {
            this.startAnimatable(z);
        } else {
            this.setAndAnimate(z);
        }
    }

    protected abstract void setResource(Z resource);

    private void setAndAnimate(Z z) {
        this.setResource(z);
        this.startAnimatable(z);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // Clears the resource and the animatable record before showing the given drawable.
        this.setAndAnimate(null);
        this.setDrawable(drawable);
    }

    @Override
    public void stop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        this.setAndAnimate(null);
        this.setDrawable(drawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // The current animatable is stopped before it is dropped, since setAndAnimate(null) only
        // clears the reference.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        this.setAndAnimate(null);
        this.setDrawable(drawable);
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView)this.view).setImageDrawable(drawable);
    }
}
