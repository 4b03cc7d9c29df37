/*
 * A Surface backed by a SurfaceTexture that a dedicated HandlerThread creates and frees.
 * newInstance starts a new thread for each surface, posts message 1 and blocks until the thread
 * reports a surface or an error. release posts message 2 once, and the thread then frees its
 * renderer and quits. Secure support is computed once per process and cached in two static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

public final class PlaceholderSurface extends Surface {
  private static boolean secureSupportChecked;
  /**
   * 0 means no secure support; 1 or 2 is passed to the renderer's setup.
   */
  private static int secureSupportMode;
  private boolean released;
  public final boolean secure;
  private final PlaceholderThread thread;

  /**
   * Returns 1 when protected content and surfaceless contexts are both supported, 2 when only
   * protected content is, otherwise 0.
   */
  private static int computeSecureSupport(Context context) {
    if (GlCapabilities.isProtectedContentSupported(context)) {
      if (GlCapabilities.isSurfacelessContextSupported()) {
        return 1;
      }
      return 2;
    }
    return 0;
  }

  /**
   * Later calls return the cached answer, even for a different context.
   */
  public static synchronized boolean isSecureSupported(Context context) {
    if (!secureSupportChecked) {
      secureSupportMode = computeSecureSupport(context);
      secureSupportChecked = true;
    }
    return secureSupportMode != 0;
  }

  public static PlaceholderSurface newInstance(Context context, boolean protectedContent) {
    // Must come before the read of secureSupportMode below, because isSecureSupported fills it in;
    // with protectedContent false it short-circuits and mode 0 is used.
    Assertions2.checkArgument(!protectedContent || isSecureSupported(context));
    PlaceholderThread placeholderThread = new PlaceholderThread();
    int i = 0;
    if (protectedContent) {
      i = secureSupportMode;
    }
    return placeholderThread.acquireSurface(i);
  }

  @Override
  public void release() {
    super.release();
    // The thread's lock guards the flag, so repeated or concurrent calls post message 2 only once.
    synchronized (this.thread) {
      if (!this.released) {
        this.thread.requestRelease();
        this.released = true;
      }
    }
  }

  private PlaceholderSurface(PlaceholderThread placeholderThread, SurfaceTexture surfaceTexture,
      boolean secure) {
    super(surfaceTexture);
    this.thread = placeholderThread;
    this.secure = secure;
  }

  private static class PlaceholderThread extends HandlerThread implements Handler.Callback {
    private EglTextureSource renderer;
    private Error initError;
    private Handler handler;
    private RuntimeException runtimeError;
    private PlaceholderSurface surface;

    public PlaceholderThread() {
      super("ExoPlayer:PlaceholderSurface");
    }

    /**
     * Runs on the placeholder thread; a nonzero mode marks the surface as secure.
     */
    private void initializeSurface(int secureMode) {
      Assertions2.checkNotNull(this.renderer);
      this.renderer.setup(secureMode);
      this.surface = new PlaceholderSurface(this, this.renderer.getSurfaceTexture(),
          secureMode != 0);
    }

    private void releaseRenderer() {
      Assertions2.checkNotNull(this.renderer);
      this.renderer.release();
    }

    public PlaceholderSurface acquireSurface(int secureMode) {
      boolean wasInterrupted = false;
      start();
      // start must come first, because getLooper waits for the started thread's looper. The
      // handler and renderer exist before any message is handled.
      this.handler = new Handler(getLooper(), this);
      this.renderer = new EglTextureSource(this.handler);
      synchronized (this) {
        // The message is posted while this lock is held, and the handler's notify needs the same
        // lock, so the wake-up cannot be lost before wait begins.
        this.handler.obtainMessage(1, secureMode, 0).sendToTarget();
        while (this.surface == null && this.runtimeError == null
            && this.initError == null) {
          try {
            wait();
          } catch (InterruptedException e) {
            // The interrupt is remembered and restored after the loop, so waiting goes on until a
            // result arrives.
            wasInterrupted = true;
          }
        }
      }
      if (wasInterrupted) {
        Thread.currentThread().interrupt();
      }
      if (this.runtimeError != null) {
        throw this.runtimeError;
      } else if (this.initError != null) {
        throw this.initError;
      } else {
        return Assertions2.checkNotNull(this.surface);
      }
    }

    public void requestRelease() {
      Assertions2.checkNotNull(this.handler);
      this.handler.sendEmptyMessage(2);
    }

    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case 1: {
          try {
            initializeSurface(msg.arg1);
          } catch (RuntimeException e) {
            Logger2.error("PlaceholderSurface", "Failed to initialize placeholder surface", e);
            // The error is stored for the waiting caller to rethrow; notify in finally wakes it on
            // success or failure.
            this.runtimeError = e;
          } catch (Error e) {
            Logger2.error("PlaceholderSurface", "Failed to initialize placeholder surface", e);
            this.initError = e;
          } finally {
            synchronized (this) {
              notify();
            } 
          }
          return true;
        } 
        case 2: {
          try {
            releaseRenderer();
          } catch (Throwable e) {
            Logger2.error("PlaceholderSurface", "Failed to release placeholder surface", e);
          } finally {
            // quit runs even if the release fails, so the thread always ends.
            quit();
          } 
          return true;
        }
        default:
          return true;
      } 
    }
  }
}
