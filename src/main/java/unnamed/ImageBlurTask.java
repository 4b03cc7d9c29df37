/*
 * Worker task that looks up the overlay's bitmap by id and builds a drawable from it with the
 * overlay's flagC and ratio. It then posts a WindowBackgroundTask carrying that drawable to
 * InitializationManager.mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class ImageBlurTask extends WorkerTask {
  final AdOverlayActivityDelegate owner;

  ImageBlurTask(AdOverlayActivityDelegate owner, TaskOrigin origin) {
    this.owner = owner;
  }

  @Override
  public final void doWork() {
    Bitmap bitmap = CrashReporter.getBitmapCache().getBitmap(owner.adOverlayInfo.overlayOptions.bitmapId);
    // If the bitmap is missing, the task ends without posting anything.
    if (bitmap != null) {
      DrawableFactory drawableFactory = CrashReporter.getDrawableFactory();
      AdOverlayActivityDelegate delegate = owner;
      Activity activity = delegate.activity;
      Drawable drawable = drawableFactory.createDrawable(
              activity,
              bitmap,
              delegate.adOverlayInfo.overlayOptions.flagC,
              delegate.adOverlayInfo.overlayOptions.ratio);
      // Posting to the handler makes WindowBackgroundTask run on that handler's thread instead of
      // the thread running doWork.
      InitializationManager.mainHandler.post(new WindowBackgroundTask(this, drawable));
    }
  }
}
