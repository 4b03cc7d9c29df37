/*
 * Routes audio sink callbacks to the owning renderer. Failures are logged and reported through its
 * event dispatcher, and successes wake its wakeup listener.
 */
package unnamed;

final class AudioSinkListener implements ResultCallback2 {
   final AudioRenderer renderer;

   @Override
   public final void onFailure(Exception error) {
      Logger.error("MediaCodecAudioRenderer", "Audio sink error", error);
      this.renderer.eventDispatcher.onAudioSinkError(error);
   }

   @Override
   public final void onSuccess() {
      // The wakeup listener may be unset, and in that case a success is ignored.
      if (this.renderer.wakeupListener != null) {
         this.renderer.wakeupListener.onWakeup();
      }

   }

   AudioSinkListener(AudioRenderer renderer, RendererAccess access) {
      this.renderer = renderer;
   }
}
