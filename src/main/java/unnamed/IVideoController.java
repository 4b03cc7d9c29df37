package unnamed;

import android.os.IInterface;

/**
 * Binder interface for reading a video's aspect ratio, current time, duration and click-to-expand
 * setting, setting lifecycle callbacks and exchanging wrapped objects.
 */
public interface IVideoController extends IInterface {
    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    boolean isClickToExpandEnabled();

    void setCallback(VideoLifecycleCallbacks iVideoLifecycleCallbacks);

    void zzf(ObjectWrapper3 objectWrapper);

    MediaControl getVideoController();

    ObjectWrapper3 getVideoObject();
}
