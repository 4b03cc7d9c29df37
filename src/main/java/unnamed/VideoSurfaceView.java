package unnamed;

import com.google.android.exoplayer2.video.spherical.CameraMotionListener;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** A {@link GLSurfaceView} that exposes a video {@link Surface}. */
public final class VideoSurfaceView extends GLSurfaceView{

  /** A callback to be notified of {@link Surface} related events. */
  public interface SurfaceListener {

    /**
     * Called immediately prior to the release of a surface.
     *
     * <p>After the method is called the surface will be invalid, and the listener should release
     * any references it holds.
     *
     * @param surface The surface.
     */
    void onSurfaceReleased(Surface surface);
  }

  private Handler handler = new Handler(Looper.getMainLooper());
  private CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
  private SensorManager sensorManager;
  private Sensor sensor;

  private Surface videoSurface;
  private SurfaceTexture surfaceTexture;

  private boolean useSensorRotation;
  private boolean sensorListening;
  private boolean resumed;

  protected VideoSurfaceView() {
    super(null);
  }

	/**
	 * Listeners are told before release so they can drop references while the surface is still
	 * valid; both fields are then cleared so a second call does nothing.
	 */
	private void releaseSurfaces() {
    Surface videoSurface = this.videoSurface;
    if (videoSurface != null) {
      for (SurfaceListener listener : listeners) {
        listener.onSurfaceReleased(videoSurface);
      }
    }
    releaseResources(surfaceTexture, videoSurface);
    surfaceTexture = null;
    this.videoSurface = null;
  }

  private static void releaseResources(SurfaceTexture surfaceTexture, Surface surface) {
    if (surfaceTexture != null) {
      surfaceTexture.release();
    }
    if (surface != null) {
      surface.release();
    }
  }

  /**
   * Registers or unregisters only when the desired state differs from the current one, so repeated
   * calls with the same inputs have no effect. Listening requires both sensor rotation enabled and
   * the view resumed; with no sensor nothing happens.
   */
  private void updateSensorListening() {
    boolean shouldListen = useSensorRotation && resumed;
    if (sensor != null && shouldListen != sensorListening) {
      if (shouldListen) {
        sensorManager.registerListener(null, sensor,
            SensorManager.SENSOR_DELAY_FASTEST);
      } else {
        sensorManager.unregisterListener((SensorEventListener)null);
      }
      // Updated only when a registration change was made, keeping it in step with the sensor
      // manager.
      sensorListening = shouldListen;
    }
  }

  public void removeListener(SurfaceListener listener) {
    listeners.remove(listener);
  }

  /**
   * Sets whether the sensor rotation should be used, if a sensor is available.
   */
  public void setUseSensorRotation(boolean useSensorRotation) {
    this.useSensorRotation = useSensorRotation;
    updateSensorListening();
  }

  public CameraMotionListener getCameraMotionListener() {
    return null;
  }

  public void setDefaultStereoMode(int stereoMode) {
    throw null;
  }

  public Surface getVideoSurface() {
    return videoSurface;
  }

  public VideoFrameMetadataListener getVideoFrameMetadataListener() {
    return null;
  }

  // View lifecycle overrides.

  @Override
  protected void onDetachedFromWindow() {
    // Release is posted rather than run inline, so it happens on the handler's thread after detach
    // returns.
    super.onDetachedFromWindow();
    // Release the surfaces on the handler's thread.
    handler.post(this::releaseSurfaces);
  }

  @Override
  public void onPause() {
    // Cleared before the superclass pause so sensor updates stop before rendering pauses.
    resumed = false;
    updateSensorListening();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set after the superclass resume so sensor updates start only once rendering has resumed.
    resumed = true;
    updateSensorListening();
  }
}
