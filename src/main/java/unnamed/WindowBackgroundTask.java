/*
 * Runnable that sets a drawable as the window background of the activity reached through its
 * ImageBlurTask's owner.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class WindowBackgroundTask implements Runnable {
  private final ImageBlurTask owner;
  private final Drawable drawable;

   WindowBackgroundTask(ImageBlurTask taskRunner, Drawable backgroundDrawable) {
    owner = taskRunner;
    drawable = backgroundDrawable;
  }

  @Override
  public final void run() {
    owner.owner.activity.getWindow().setBackgroundDrawable(drawable);
  }
}
