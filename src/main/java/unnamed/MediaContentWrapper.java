/*
 * Exposes a native ad's media through the media content interface. The video getters and
 * setCallback return neutral values unless mediaContentVideoEnabled is on, and otherwise read the
 * delegate's video controller. getAspectRatio takes the first known ratio from several sources. An
 * object passed to setVideoObject overrides the delegate's main image in getVideoObject and in the
 * aspect-ratio fallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class MediaContentWrapper extends MediaContentStub {
  private final NativeAdAssets delegate; private ObjectWrapper3 mainImage;

  public MediaContentWrapper(NativeAdAssets nativeAdAssets) {
    this.delegate = nativeAdAssets;
  }

  /**
   * Returns intrinsic width over height, or 0 when the wrapper, the drawable or either dimension
   * (reported as -1) is unknown; a 1200 by 600 drawable gives 2.0.
   */
  private static float getDrawableAspectRatio(ObjectWrapper3 image) {
    if (image == null) return 0.0f;
    Drawable drawable = (Drawable) ObjectUnwrapper.unwrap(image);
    if (drawable == null) return 0.0f;
    if (drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) return 0.0f;
    return drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
  }

  @Override
  public final MediaControl getVideoController() {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentVideoEnabled).booleanValue()) return null;
    return delegate.videoController();
  }

  /**
   * Zero means unknown throughout. Sources are tried in order: the asset's own ratio, the video
   * controller (0 on RemoteException), the setVideoObject override, the main image's declared
   * size, then its drawable. A 640 by 360 image gives about 1.78; a side of -1 falls through to
   * the drawable.
   */
  @Override
  public final float getAspectRatio() {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentAspectRatioEnabled).booleanValue()) return 0.0f;
    if (delegate.mediaAspectRatio() != 0.0f) return delegate.mediaAspectRatio();

    if (delegate.videoController() != null) {
      try {
        return delegate.videoController().getVideoAspectRatio();
      } catch (RemoteException e) {
        Logger2.error("Remote exception getting video controller aspect ratio.", e);
        return 0.0f;
      }
    }

    if (mainImage != null) return getDrawableAspectRatio(this.mainImage);

    AttributionItem image = delegate.mainImage();
    if (image == null) return 0.0f;
    float ratio = (image.getWidth() == -1 || image.getHeight() == -1) ? 0.0f : (float) image.getWidth() / image.getHeight();
    if (ratio == 0.0f) return getDrawableAspectRatio(image.getWrappedDrawable());
    return ratio;
  }

  @Override
  public final float getCurrentTime() {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentVideoEnabled).booleanValue()) return 0.0f;
    return delegate.videoController() != null ? delegate.videoController().getPlaybackPosition() : 0.0f;
  }

  /**
   * Unlike the other getters, this one is not gated by any flag.
   */
  @Override
  public final ObjectWrapper3 getVideoObject() {
    if (mainImage != null) return this.mainImage;
    AttributionItem image = delegate.mainImage();
    if (image == null) return null;
    return image.getWrappedDrawable();
  }

  @Override
  public final float getDuration() {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentVideoEnabled).booleanValue()) return 0.0f;
    return delegate.videoController() != null ? delegate.videoController().getPlaybackDuration() : 0.0f;
  }

  @Override
  public final boolean isClickToExpandEnabled() {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentVideoEnabled).booleanValue()) return false;
    return delegate.videoController() != null;
  }

  /**
   * Only a NativeVideoController receives the listener; other controllers leave it unset.
   */
  @Override
  public final void setCallback(VideoEventListener listener) {
    if (!FlagProvider.current().read(ConfigFlags.mediaContentVideoEnabled).booleanValue()) return;
    if (delegate.videoController() instanceof NativeVideoController) {
      ((NativeVideoController) delegate.videoController()).setVideoListener(listener);
    }
  }

  /**
   * Passing null makes the delegate's main image the source again.
   */
  @Override
  public final void setVideoObject(ObjectWrapper3 videoObject) {
    this.mainImage = videoObject;
  }
}
