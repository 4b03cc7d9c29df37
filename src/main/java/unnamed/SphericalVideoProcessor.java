/*
 * Draws video frames that arrive in a SurfaceTexture into a window surface on its own thread,
 * mapping each pixel's view ray to longitude/latitude texture coordinates, so the visible part
 * follows device orientation and drag gestures. Callers call setup with the output texture and
 * size, then start the thread. run builds the EGL context and shader program, creates the input
 * SurfaceTexture and releases the textureReady latch so getSurfaceTexture can hand it out. Each
 * loop pass consumes pending frames, composes a rotation from the sensor, yaw and pitch, draws a
 * full-screen quad and swaps buffers, then waits on lock until a frame, size change, orientation
 * update or release wakes it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

@TargetApi(14)
public final class SphericalVideoProcessor extends Thread implements SurfaceTexture.OnFrameAvailableListener, OrientationListener {
    /**
     * Four xyz corners at z = -1 drawn as a triangle strip over the whole clip space; the vertex
     * shader also passes each position on as the ray direction.
     */
    private static final float[] QUAD_VERTICES = {
        -1.0F, -1.0F, -1.0F, 1.0F, -1.0F, -1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F};
    /**
     * Written by setup without the lock and by setSize under it; read by the render loop and by
     * rotateView.
     */
    private int viewportWidth;
    /**
     * Radians, changed by rotateView and read on every loop pass; pitch is held within plus or
     * minus 1.5707964.
     */
    private float yaw;
    private float pitch;
    private int viewportHeight;
    private SurfaceTexture inputTexture;
    private SurfaceTexture surfaceTexture;
    private int programHandle;
    /**
     * Raised once per arrived frame by onFrameAvailable and counted back down by run as it calls
     * updateTexImage.
     */
    private int pendingFrames;
    private int vMatrixLocation;
    private EGLContext eglContext;
    private EGL10 egl;
    private EGLDisplay eglDisplay;
    private EGLSurface eglSurface;
    /**
     * Set by setSize and once before the loop, so the first pass sets the viewport and
     * field-of-view uniforms.
     */
    private volatile boolean sizeChanged;
    /**
     * Loop exit condition for run, set only by release.
     */
    private volatile boolean released;

    //Rotation reported by the orientation tracker.
    private final float[] baseRotation = new float[9];

    //Fixed rotation of 90 degrees about the X axis.
    private final float[] tiltRotation = new float[9];

    //Product of yawRotation and tiltRotation.
    private final float[] sphereRotationA = new float[9];

    //Product of baseRotation and sphereRotationA.
    private final float[] sphereRotationB = new float[9];

    //Rotation about the X axis by the pitch angle.
    private final float[] rollRotation = new float[9];

    //Rotation about the Z axis by the yaw angle.
    private final float[] yawRotation = new float[9];

    //View matrix passed to the shader.
    private final float[] finalRotation = new float[9];

    //Buffer holding vertices of the full screen quad.
    private final FloatBuffer vertexBuffer;
    /**
     * Source of baseRotation; it calls onOrientationUpdate on this object, which wakes the loop.
     */
    private final OrientationSensor orientationTracker;
    /**
     * Count of one, released on every exit path of run that follows setup, so getSurfaceTexture
     * never waits forever once run has started.
     */
    private final CountDownLatch textureReady;

    //Guards viewport dimension, frame counters and texture references.
    private final Object lock;

    /**
     * NaN means not yet measured; set once from the first sensor reading so the starting heading
     * lines up with the device.
     */
    private float yawOffset = Float.NaN;
    /**
     * Initializes renderer.
     * 
     * @param context context used for orientation tracking.
     */
    public SphericalVideoProcessor(Context context) {
        super("SphericalVideoProcessor");
        // Four bytes per float, 12 floats give 48 bytes; a direct buffer in native order is what
        // glVertexAttribPointer reads from.
        vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds to the first vertex, since put leaves the position at the end.
        vertexBuffer.put(QUAD_VERTICES).position(0);
        orientationTracker = new OrientationSensor(context);
        orientationTracker.setListener(this);
        // Must count down before any caller of getSurfaceTexture can return.
        textureReady = new CountDownLatch(1);
        lock = new Object();
    }

    /**
     * Fills a row-major 3x3 rotation about X by angle radians; for angle 1.5707964 the rows are
     * (1,0,0), (0,0,-1), (0,1,0).
     */
    private static final void setRotationX(float[] matrix, float angle) {
        matrix[0] = 1F;
        matrix[1] = 0F;
        matrix[2] = 0F;
        matrix[3] = 0F;
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = -(float) Math.sin(angle);
        matrix[6] = 0F;
        matrix[7] = (float) Math.sin(angle);
        matrix[8] = (float) Math.cos(angle);
    }

    /**
     * Polls glGetError once, which clears that flag; nothing is thrown or returned, so callers
     * carry on after a GL error.
     */
    private static final void checkGlError(String message) {
        int i = GLES20.glGetError();
        if(i != GLES20.GL_NO_ERROR) {
            (new StringBuilder(message.length() + 21)).append(message).append(": glError ").append(i);
        }
    }

    /**
     * Row-major product matrixOut = matrixA × matrixB; matrixOut must be a separate array, because
     * entries of A and B are read again after earlier output entries are written.
     */
    private static final void multiplyMatrices(float[] matrixOut, float[] matrixA, float[] matrixB) {
        matrixOut[0] = matrixA[0] * matrixB[0] + matrixA[1] * matrixB[3] + matrixA[2] * matrixB[6];
        matrixOut[1] = matrixA[0] * matrixB[1] + matrixA[1] * matrixB[4] + matrixA[2] * matrixB[7];
        matrixOut[2] = matrixA[0] * matrixB[2] + matrixA[1] * matrixB[5] + matrixA[2] * matrixB[8];
        matrixOut[3] = matrixA[3] * matrixB[0] + matrixA[4] * matrixB[3] + matrixA[5] * matrixB[6];
        matrixOut[4] = matrixA[3] * matrixB[1] + matrixA[4] * matrixB[4] + matrixA[5] * matrixB[7];
        matrixOut[5] = matrixA[3] * matrixB[2] + matrixA[4] * matrixB[5] + matrixA[5] * matrixB[8];
        matrixOut[6] = matrixA[6] * matrixB[0] + matrixA[7] * matrixB[3] + matrixA[8] * matrixB[6];
        matrixOut[7] = matrixA[6] * matrixB[1] + matrixA[7] * matrixB[4] + matrixA[8] * matrixB[7];
        matrixOut[8] = matrixA[6] * matrixB[2] + matrixA[7] * matrixB[5] + matrixA[8] * matrixB[8];
    }

    /**
     * Row-major rotation about Z by angle radians; angle 0 gives the identity.
     */
    private static final void setRotationZ(float[] matrix, float angle) {
        matrix[0] = (float) Math.cos(angle);
        matrix[1] = -(float) Math.sin(angle);
        matrix[2] = 0.0F;
        matrix[3] = (float) Math.sin(angle);
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = 0.0F;
        matrix[6] = 0.0F;
        matrix[7] = 0.0F;
        matrix[8] = 1F;
    }

    /**
     * Loads and compiles shader.
     * 
     * @param shaderType GL_VERTEX_SHADER or GL_FRAGMENT_SHADER.
     * @param shaderCode text code of shader.
     * @return shader ID, or 0 if compilation failed.
     */
    private static final int compileShader(int shaderType, String shaderCode) {
        // A zero id means creation failed and is returned as is; on a failed compile the log is
        // fetched, the shader deleted and 0 returned.
        int shaderId = GLES20.glCreateShader(shaderType);
        checkGlError("createShader");
        if(shaderId != 0) {
            GLES20.glShaderSource(shaderId, shaderCode);
            checkGlError("shaderSource");
            GLES20.glCompileShader(shaderId);
            checkGlError("compileShader");
            int statusArray[] = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, statusArray, 0);
            checkGlError("getShaderiv");
            if(statusArray[0] == 0) {
                (new StringBuilder(37)).append("Could not compile shader ").append(shaderType).append(":");
                GLES20.glGetShaderInfoLog(shaderId);
                GLES20.glDeleteShader(shaderId);
                checkGlError("deleteShader");
                shaderId = 0;
            }
        }
        return shaderId;
    }

    /**
     * Sets the size of the output surface view.
     */
    public final void setSize(int width, int height) {
        // Written under lock so the render thread's wait check sees the new size; the viewport
        // change is applied on the next pass.
        synchronized(lock) {
            viewportWidth = width;
            viewportHeight = height;
            sizeChanged = true;
            lock.notifyAll();
        }
    }

    /**
     * Asks the render thread to stop. This function sets the releasing bit and wakes the thread.
     */
    public final void release() {
        // Clearing inputTexture makes later getSurfaceTexture calls return null at once instead of
        // waiting.
        synchronized(lock) {
            released = true;
            inputTexture = null;
            lock.notifyAll();
        }
    }

    /**
     * Waits until the render thread has created the surface texture and returns it; null if no output texture was set.
     */
    public final SurfaceTexture getSurfaceTexture() {
        // Returns null straight away when setup was not called or after release; otherwise blocks
        // until run counts down, and after an interrupt returns whatever surfaceTexture holds,
        // which may be null.
        if(inputTexture == null) return null;
        try {
            textureReady.await();
        } catch(InterruptedException intrEx) {}
        return surfaceTexture;
    }

    /**
     * Tears down in order: unbind and destroy the surface, then the context, then the display;
     * each field is nulled so a second call does nothing, and the result is true if any EGL call
     * reported success.
     */
    final boolean releaseEgl() {
        boolean flag = false;
        if(eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            flag |= egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            flag |= egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if(eglContext != null) {
            flag |= egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }
        if(eglDisplay != null) {
            flag |= egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
        return flag;
    }

    /**
     * Called when a new frame is available on the surfaceTexture.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // run calls updateTexImage once per counted frame; the notify wakes a loop that is waiting
        // on lock.
        pendingFrames++;
        synchronized(lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        //Init EGL and create an EGL surface view.
        boolean eglInitSucceed = true;
        int programId = 0, vertexShaderId, fragmentShaderId;
        // Without an output texture no EGL or GL state is created; the else branch only logs and
        // releases the latch.
        if(inputTexture != null) {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if(eglDisplay == EGL10.EGL_NO_DISPLAY) {
                eglInitSucceed = false;
            } else {
                if(!egl.eglInitialize(eglDisplay, new int[2])) {
                    eglInitSucceed = false;
                } else {
                    int numConfigs[] = new int[1];
                    EGLConfig eglConfigs[] = new EGLConfig[1];
                    // Asks for 8 bits per red, green and blue channel and a 16-bit depth buffer.
                    int eglConfigAttr[] = {EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE};
                    EGLConfig eglConfig = null;
                    // Only the first matching config is used; zero matches count as failure.
                    if(egl.eglChooseConfig(eglDisplay, eglConfigAttr, eglConfigs, 1, numConfigs) && numConfigs[0] > 0) eglConfig = eglConfigs[0];
                    if(eglConfig == null) {
                        eglInitSucceed = false;
                    } else {
                        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, new int[] {
                            12440, 2, EGL10.EGL_NONE
                        });
                        if(eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                            eglInitSucceed = false;
                        } else {
                            // The window surface is built on the texture given to setup; making it
                            // current binds all later GL calls on this thread to it.
                            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, inputTexture, null);
                            if(eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE || !egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) eglInitSucceed = false;
                        }
                    }
                }
            }
            Flag<String> vshFlag = unnamed.ConfigFlags.VERTEX_SHADER;
            // A flag value differing from its default replaces the built-in vertex shader, which
            // passes each clip-space position through as pos.
            String vshCode = !FlagProvider.getInstance().getString(vshFlag).equals(vshFlag.getDefaultValue()) ? FlagProvider.getInstance().getString(vshFlag) : "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}";
            vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vshCode);
            if(vertexShaderId != 0) {
                Flag<String> fshFlag = ConfigFlags.FRAGMENT_SHADER;
                // Built-in fragment shader: the ray is pos scaled by tan of the half angles,
                // rotated by uVMat and normalised, then u = 0.5 + atan(x, -z) / 2π and v = acos(y)
                // / π; the forward ray (0, 0, -1) samples the centre (0.5, 0.5).
                String fshCode = !FlagProvider.getInstance().getString(fshFlag).equals(fshFlag.getDefaultValue()) ? FlagProvider.getInstance().getString(fshFlag) : "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}";
                fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fshCode);
                if(fragmentShaderId != 0) {
                    // A program is created only when both shaders compiled; a failed link deletes
                    // it and leaves programId at 0.
                    programId = GLES20.glCreateProgram();
                    checkGlError("createProgram");
                    if(programId != 0) {
                        GLES20.glAttachShader(programId, vertexShaderId);
                        checkGlError("attachShader");
                        GLES20.glAttachShader(programId, fragmentShaderId);
                        checkGlError("attachShader");
                        GLES20.glLinkProgram(programId);
                        checkGlError("linkProgram");
                        int linkStatus[] = new int[1];
                        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
                        checkGlError("getProgramiv");
                        if(linkStatus[0] == GLES20.GL_TRUE) {
                            GLES20.glValidateProgram(programId);
                            checkGlError("validateProgram");
                        } else {
                            GLES20.glGetProgramInfoLog(programId);
                            GLES20.glDeleteProgram(programId);
                            checkGlError("deleteProgram");
                            programId = 0;
                        }
                    }
                } else {
                    programId = 0;
                }
            } else {
                programId = 0;
            }
            // The GL setup below runs even after a failure; the combined failure check follows it.
            programHandle = programId; //shader program
            GLES20.glUseProgram(programId);
            checkGlError("useProgram");
            vertexShaderId = GLES20.glGetAttribLocation(programHandle, "aPosition");
            // Stride 12 is three floats of four bytes, matching the vec3 aPosition attribute.
            GLES20.glVertexAttribPointer(vertexShaderId, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
            checkGlError("vertexAttribPointer");
            GLES20.glEnableVertexAttribArray(vertexShaderId);
            checkGlError("enableVertexAttribArray");
            int array[] = new int[1];
            GLES20.glGenTextures(1, array, 0);
            checkGlError("genTextures");
            int textureId = array[0];
            // The external OES target is the one a SurfaceTexture writes to and samplerExternalOES
            // reads from.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            checkGlError("bindTextures");
            //Texture Buffer Arguments
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            checkGlError("texParameteri");
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            checkGlError("texParameteri");
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            checkGlError("texParameteri");
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            checkGlError("texParameteri");
            vMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uVMat");
            // Identity view matrix until the first loop pass uploads a real one.
            float matrixArr[] = {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
            GLES20.glUniformMatrix3fv(vMatrixLocation, 1, false, matrixArr, 0);
            // On failure the EGL error is logged and reported, EGL is released and the latch
            // counted down, so getSurfaceTexture returns null.
            if(!eglInitSucceed || programHandle == 0) {
                String message = "EGL initialization failed: " + GLUtils.getEGLErrorString(egl.eglGetError());
                Logger2.error(message);
                CrashReporter.getInstance().report(new Throwable(message), "SphericalVideoProcessor.run.1");
                releaseEgl();
                textureReady.countDown();
                return;
            }
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            // Counted down only after surfaceTexture is assigned, so a waiting caller gets the new
            // texture.
            textureReady.countDown();
            orientationTracker.start(); //Start orientation tracking.
            try {
                sizeChanged = true;
                while(!released) {
                    // Calls updateTexImage once per pending frame, so the texture holds the newest
                    // frame.
                    for(; pendingFrames > 0; pendingFrames--) surfaceTexture.updateTexImage();
                    // With a sensor reading the yaw offset applies; without one the base falls
                    // back to -1.5707964 about X and yaw alone.
                    if(orientationTracker.getRotationMatrix(baseRotation)) {
                        if(Float.isNaN(yawOffset)) {
                            // The sensor rotation applied to (0, 1, 0); yawOffset = -(atan2(viewY,
                            // viewX) - 1.5707964), so (0, 1) gives 0 and (1, 0) gives 1.5707964.
                            float viewX = baseRotation[0] * 0F + baseRotation[1] * 1.0F + baseRotation[2] * 0F;
                            float viewY = baseRotation[3] * 0F + baseRotation[4] * 1.0F + baseRotation[5] * 0F;
                            yawOffset = -(((float) Math.atan2(viewY, viewX) + -1.5707964F));
                        }
                        setRotationZ(yawRotation, yaw + yawOffset);
                    } else {
                        setRotationX(baseRotation, -1.5707964F);
                        setRotationZ(yawRotation, yaw);
                    }
                    // The view matrix is rollRotation × baseRotation × yawRotation × tiltRotation,
                    // built through the two temporary products.
                    setRotationX(tiltRotation, 1.5707964F);
                    multiplyMatrices(sphereRotationA, yawRotation, tiltRotation);
                    multiplyMatrices(sphereRotationB, baseRotation, sphereRotationA);
                    setRotationX(rollRotation, pitch);
                    multiplyMatrices(finalRotation, rollRotation, sphereRotationB);
                    GLES20.glUniformMatrix3fv(vMatrixLocation, 1, false, finalRotation, 0);
                    //Draw the full screen quad.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    checkGlError("drawArrays");
                    // glFinish waits for drawing to complete before the buffers are swapped.
                    GLES20.glFinish();
                    egl.eglSwapBuffers(eglDisplay, eglSurface);
                    // Size changes are applied after the swap, so they show from the next frame
                    // on.
                    if(sizeChanged) {
                        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
                        checkGlError("viewport");
                        int fovHalfHorz = GLES20.glGetUniformLocation(programHandle, "uFOVx");
                        int fovHalfVert = GLES20.glGetUniformLocation(programHandle, "uFOVy");
                        // The longer side gets 0.87266463 and the other is scaled by the aspect
                        // ratio; at 1920x1080 uFOVx is 0.87266463 and uFOVy is about 0.4909.
                        if(viewportWidth > viewportHeight) {
                            GLES20.glUniform1f(fovHalfHorz, 0.87266463F);
                            GLES20.glUniform1f(fovHalfVert, viewportHeight * 0.87266463F / viewportWidth);
                        } else {
                            GLES20.glUniform1f(fovHalfHorz, viewportWidth * 0.87266463F / viewportHeight);
                            GLES20.glUniform1f(fovHalfVert, 0.87266463F);
                        }
                        sizeChanged = false;
                    }
                    try {
                        synchronized(lock) {
                            // The checks and the wait happen under lock so a notify from setSize,
                            // release or a new frame is not lost; any wakeup just runs another
                            // pass.
                            if(!released && !sizeChanged && pendingFrames == 0) lock.wait();
                        }
                    } catch(InterruptedException iePass) {}
                }
            } catch(IllegalStateException stateEx) {
                Logger2.info("SphericalVideoProcessor halted unexpectedly.");
            } catch(Throwable throwable) {
                Logger2.error("SphericalVideoProcessor died.", throwable);
                CrashReporter.getInstance().report(throwable, "SphericalVideoProcessor.run.2");
            } finally {
                // Runs on every exit from the loop: stops the sensor, detaches the frame listener,
                // drops the texture and frees EGL.
                orientationTracker.stop();
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture = null;
                releaseEgl();
            }
            return;
        } else {
            Logger2.error("SphericalVideoProcessor started with no output texture.");
            // Releases the latch so callers of getSurfaceTexture are not left blocked.
            textureReady.countDown();
            return;
        }
    }

    /**
     * Wakes the render thread.
     */
    @Override
    public final void onOrientationUpdate() {
        synchronized(lock) {
            lock.notifyAll();
        }
    }

    /**
     * Stores the output surface texture and the dimensions of output surface view.
     * 
     * @param inputTexture the surface texture the rendered view is drawn into. 
     * @param outViewWidth the width of the output surface. 
     * @param outViewHeight the height of the output surface.
     */
    public final void setup(SurfaceTexture inputTexture, int outViewWidth, int outViewHeight) {
        // No lock here; run reads inputTexture once on entry and exits early if it is null, so
        // this must be called before start.
        viewportWidth = outViewWidth;
        viewportHeight = outViewHeight;
        this.inputTexture = inputTexture;
    }

    /**
     * Rotates the view by the given distances in screen pixels horizontally and vertically.
     */
    public final void rotateView(float dx, float dy) {
        // A drag as long as the larger viewport side turns the view by 1.7453293 radians; a 1080
        // px drag at 1920x1080 changes yaw by about 0.9817.
        float shader_degreemap_dx = (1.7453293F * dx) / Math.max(viewportWidth, viewportHeight);
        float shader_degreemap_dy = (1.7453293F * dy) / Math.max(viewportWidth, viewportHeight);
        yaw -= shader_degreemap_dx;
        pitch -= shader_degreemap_dy;
        // Pitch is clamped to plus or minus 1.5707964 radians so it stays between straight up and
        // straight down.
        if(pitch < -1.5707964F) pitch = -1.5707964F;
        if(pitch > 1.5707964F) pitch = 1.5707964F;
    }
}
