/*
 * Settings manager whose setters ignore their input and whose getters return fixed defaults:
 * volume 1.0, not muted, an empty version string and no ad slots. Only setAdListener stores state,
 * and stop() is the only method that uses it.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public final class MobileAdsSettingManagerImpl extends MobileAdsSettingManagerStub {
   /**
    * Set by setAdListener and read only inside the task that stop() posts.
    */
   private AdListener adListener;

   public final void setVolume(float volume) {
   }

   public final void setMuted(boolean muted) {
   }

   public final void setAppId(String appId) {
   }

   public final float getVolume() {
      return 1.0F;
   }

   public final boolean isMuted() {
      return false;
   }

   public final void initialize(String value, Listener2 listener) {
   }

   public final void setAppEventListener(AppEventListener listener) {
   }

   public final String getVersion() {
      return "";
   }

   public final void setCallback(Listener2 listener, String value) {
   }

   public final void setAdTemplate(MetricEvent event) {
   }

   public final List<AdSlot> getAdSlots() {
      return Collections.emptyList();
   }

   public final void setAdListener(AdListener listener) {
      this.adListener = listener;
   }

   public final void stop() {
      // The error is logged at once on the caller's thread. The listener is notified later on the
      // main thread.
      AppLog.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
      AdsUtils.mainHandler.post(() -> {
         // The field is read when the posted task runs, not when stop() is called. A listener set
         // in between is notified, and if none is set nothing happens.
         if (this.adListener != null) {
            try {
               this.adListener.onComplete(Collections.emptyList());
            } catch (RemoteException e) {
               AppLog.warn("Could not notify onComplete event.", e);
            }

         }
      });
   }

   public final void setUnitId(String unitId) {
   }

   public final void setRewardedListener(ResultListener listener) {
   }

   public final void start() {
   }
}
