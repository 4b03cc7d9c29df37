/*
 * Runs an offscreen EGL setup whose single GL texture backs a SurfaceTexture, and turns each new
 * frame into a call on the given Handler. setup builds the display, config, context and surface in
 * that order, makes the context current on the calling thread, then creates the texture and the
 * SurfaceTexture. onFrameAvailable posts this object to the handler, and run there notifies the
 * listener and latches the frame. release tears everything down and nulls the shared fields, so
 * getSurfaceTexture's null check passes only between setup and release.
 */
package unnamed;

import android.os.Handler;

public final class EglTextureSource implements android.graphics.SurfaceTexture.OnFrameAvailableListener, Runnable {
    // ES2 renderable, RGBA 8 bits each, no depth buffer, no config caveat, window surface
    private static final int[] configAttribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    /**
     * Single slot: glGenTextures writes the texture name to index 0, and the SurfaceTexture
     * constructor and glDeleteTextures in release both read it.
     */
    private final int[] textureIds;
    private final Handler handler;
    private final FrameReadyListener listener;
    /**
     * These four are null before setup and after release, and release checks each one before
     * tearing it down.
     */
    private android.opengl.EGLDisplay display;
    private android.opengl.EGLContext context;
    private android.opengl.EGLSurface surface;
    private android.graphics.SurfaceTexture surfaceTexture;

    public interface FrameReadyListener {
        void onFrameReady();
    }

    public static final class EglException extends RuntimeException {
        private EglException(String message) { super(message); }
    }

    public EglTextureSource(Handler handler) { this(handler, null); }

    public EglTextureSource(Handler handler, FrameReadyListener listener) {
        this.handler = handler;
        this.listener = listener;
        this.textureIds = new int[1];
    }

    public void release() {
        // Drops any pending run first, so no queued frame callback reaches a texture that is
        // released below.
        handler.removeCallbacks((Runnable) this);
        // The finally block makes EGL teardown happen even if releasing the SurfaceTexture or
        // deleting the texture throws.
        try {
            if (surfaceTexture != null) { surfaceTexture.release(); android.opengl.GLES20.glDeleteTextures(1, textureIds, 0); }
        } finally {
            // Nothing is left current before the surface and context are destroyed, and the
            // display is terminated last.
            if (display != null && !display.equals(android.opengl.EGL14.EGL_NO_DISPLAY)) android.opengl.EGL14.eglMakeCurrent(display, android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_CONTEXT);
            // In mode 1 the surface is EGL_NO_SURFACE, so this step is skipped.
            if (this.surface != null && !this.surface.equals(android.opengl.EGL14.EGL_NO_SURFACE)) android.opengl.EGL14.eglDestroySurface(display, this.surface);
            if (this.context != null) android.opengl.EGL14.eglDestroyContext(display, this.context);
            if (PlatformUtil.SDK_INT >= 19) android.opengl.EGL14.eglReleaseThread();
            if (display != null && !display.equals(android.opengl.EGL14.EGL_NO_DISPLAY)) android.opengl.EGL14.eglTerminate(display);
            // After nulling, a second release skips every guarded step, and run skips
            // updateTexImage.
            display = null; context = null; surface = null; surfaceTexture = null;
        }
    }

    public android.graphics.SurfaceTexture getSurfaceTexture() { return Util.checkNotNull(surfaceTexture); }

    /**
     * Each step needs the previous result, and generateTexture needs the context that
     * createSurface makes current. A throw midway leaves the earlier fields set, and release still
     * cleans those up.
     */
    public void setup(int programVersion) {
        display = initDisplay();
        android.opengl.EGLConfig config = chooseConfig(display);
        context = createContext(display, config, programVersion);
        surface = createSurface(display, config, context, programVersion);
        generateTexture(textureIds);
        surfaceTexture = new android.graphics.SurfaceTexture(textureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override public void onFrameAvailable(android.graphics.SurfaceTexture surfaceTexture) { handler.post((Runnable) this); }
    /**
     * The listener is told before updateTexImage latches the frame. A RuntimeException from
     * updateTexImage is dropped so it does not propagate out of the handler's run.
     */
    @Override public void run() { notifyListener(); if (surfaceTexture != null) { try { surfaceTexture.updateTexImage(); } catch (RuntimeException e) {} } }

    private static android.opengl.EGLDisplay initDisplay() {
        android.opengl.EGLDisplay dpy = android.opengl.EGL14.eglGetDisplay(android.opengl.EGL14.EGL_DEFAULT_DISPLAY);
        if (dpy == null) throw new EglException("eglGetDisplay failed");
        // Major version goes to index 0 and minor to index 1; neither is read afterwards.
        int[] major = new int[2];
        if (!android.opengl.EGL14.eglInitialize(dpy, major, 0, major, 1)) throw new EglException("eglInitialize failed");
        return dpy;
    }

    private static android.opengl.EGLConfig chooseConfig(android.opengl.EGLDisplay dpy) {
        android.opengl.EGLConfig[] cfg = new android.opengl.EGLConfig[1];
        int[] nc = new int[1];
        // Asks for at most one matching config, and the failure message records all three results.
        boolean ok = android.opengl.EGL14.eglChooseConfig(dpy, configAttribs, 0, cfg, 0, 1, nc, 0);
        if (!ok || nc[0] <= 0 || cfg[0] == null) throw new EglException(PlatformUtil.formatInvariant("eglChooseConfig failed: success=%b, numConfigs[0]=%d, configs[0]=%s", ok, nc[0], cfg[0]));
        return cfg[0];
    }

    private static android.opengl.EGLContext createContext(android.opengl.EGLDisplay dpy, android.opengl.EGLConfig cfg, int ver) {
        // any non-zero mode also requests protected content
        int[] attrs = (ver == 0) ? new int[]{12440, 2, 12344} : new int[]{12440, 2, 12992, 1, 12344};
        // EGL_NO_CONTEXT as the share context means the texture lives only in this context.
        android.opengl.EGLContext ctx = android.opengl.EGL14.eglCreateContext(dpy, cfg, android.opengl.EGL14.EGL_NO_CONTEXT, attrs, 0);
        if (ctx == null) throw new EglException("eglCreateContext failed");
        return ctx;
    }

    private static android.opengl.EGLSurface createSurface(android.opengl.EGLDisplay dpy, android.opengl.EGLConfig cfg, android.opengl.EGLContext ctx, int ver) {
        // mode 1 runs surfaceless, mode 2 uses a protected 1x1 pbuffer, others a plain 1x1 pbuffer
        android.opengl.EGLSurface surf;
        // Example: setup(1) gets the extended context attributes and no surface; setup(2) gets
        // both extended lists; setup(0) gets neither.
        if (ver == 1) { surf = android.opengl.EGL14.EGL_NO_SURFACE; }
        else {
            int[] attrs = (ver == 2) ? new int[]{12375, 1, 12374, 1, 12992, 1, 12344} : new int[]{12375, 1, 12374, 1, 12344};
            surf = android.opengl.EGL14.eglCreatePbufferSurface(dpy, cfg, attrs, 0);
            if (surf == null) throw new EglException("eglCreatePbufferSurface failed");
        }
        // The same surface serves for draw and read. This makes the context current on the calling
        // thread, which the texture calls that follow require.
        if (!android.opengl.EGL14.eglMakeCurrent(dpy, surf, surf, ctx)) throw new EglException("eglMakeCurrent failed");
        return surf;
    }

    private static void generateTexture(int[] texId) {
        android.opengl.GLES20.glGenTextures(1, texId, 0);
        GlChecks.checkGlError();
    }

    private void notifyListener() { if (listener != null) listener.onFrameReady(); }
}
