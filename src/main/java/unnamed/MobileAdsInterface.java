/*
 * Binder-facing interface covering initialization, app and unit ids, volume and mute, play and
 * stop, listener and callback registration, and listing ad slots.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface MobileAdsInterface extends IInterface {
    List<AdSlotInfo> getAdSlots();

    String getVersion();

    float getVolume();

    void initialize(String str, ObjectWrapper3 wrapper);

    boolean isMuted();

    void play();

    void setAdColor(MetricEvent metricEvent);

    void setAdListener(AdEventListener listener);

    void setAppEventListener(AppEventSink listener);

    void setAppId(String str);

    void setCallback(ObjectWrapper3 wrapper, String str);

    void setMuted(boolean muted);

    void setRewardedListener(ResultListener resultListener);

    void setUnitId(String str);

    void setVolume(float volume);

    void stop();
}
