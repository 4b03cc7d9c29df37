/*
 * Creates and releases a surface on a dedicated handler thread. init starts the thread, posts
 * message 1 and blocks the caller on this object's monitor until the handler thread stores either
 * a surface or an error, then returns the surface or rethrows the error on the calling thread.
 * release posts message 2, which frees the controller and quits the looper. init must run first,
 * because it creates the handler that release uses.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

final class DummySurfaceThread extends HandlerThread implements Handler.Callback {
    private Handler handler;
    private SecureSurface surface;
    private SurfaceController surfaceController;
    private RuntimeException runtimeError;
    private Error initError;

    public DummySurfaceThread() {
        super("ExoPlayer:DummySurface");
    }

    /**
     * A nonzero secure value travels as arg1 and marks the surface as secure.
     */
    public final SecureSurface init(int secure) {
        start();
        // The handler is created only after start(), because getLooper waits until the thread has
        // a looper.
        this.handler = new Handler(getLooper(), this);
        this.surfaceController = new SurfaceController(this.handler, null);
        boolean wasInterrupted;
        synchronized (this) {
            wasInterrupted = false;
            // The message is sent while the lock is held. The handler thread's notify needs the
            // same monitor, so it can run only once wait has released it, and the wakeup cannot be
            // lost.
            this.handler.obtainMessage(1, secure, 0).sendToTarget();
            // The loop rechecks all three results, so spurious wakeups are absorbed and the wait
            // ends only once the handler has produced a surface or an error.
            while (this.surface == null && this.runtimeError == null && this.initError == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                    // The interrupt is remembered, but waiting goes on until a result arrives.
                    wasInterrupted = true;
                }
            }
        }
        if (wasInterrupted) {
            // Restores the interrupt flag so callers still see it.
            Thread.currentThread().interrupt();
        }
        // Errors caught on the handler thread are rethrown here on the caller's thread.
        if (this.runtimeError != null) {
            throw this.runtimeError;
        } else if (this.initError != null) {
            throw this.initError;
        } else {
            SecureSurface secureSurface = this.surface;
            // getClass() serves as a null check on the surface.
            secureSurface.getClass();
            return secureSurface;
        }
    }

    public final void release() {
        Handler handler = this.handler;
        // Throws NullPointerException if init was never called.
        handler.getClass();
        handler.sendEmptyMessage(2);
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                try {
                    int secure = message.arg1;
                    surfaceController.getClass();
                    surfaceController.init(secure);
                    this.surface = new SecureSurface(this, this.surfaceController.getSurface(), secure != 0, null);
                } catch (RuntimeException runtimeError) {
                    Log2.error("DummySurface", "Failed to initialize dummy surface", runtimeError);
                    this.runtimeError = runtimeError;
                } catch (Error error) {
                    Log2.error("DummySurface", "Failed to initialize dummy surface", error);
                    this.initError = error;
                } finally {
                    synchronized (this) {
                        notify();
                    }
                }
                break;
            case 2:
                try {
                    surfaceController.getClass();
                    surfaceController.release();
                } catch (Throwable e) {
                    Log2.error("DummySurface", "Failed to release dummy surface", e);
                } finally {
                    // quit runs even when release throws, so the thread always ends.
                    quit();
                }
                break;
            default:
                break;
        }
        // Every message, including unknown codes, is reported as handled.
        return true;
    }
}
