/*
 * init must run on a thread with an EGL context and draw surface current. It captures them, builds
 * the shader program and an external texture wrapped in a SurfaceTexture, then gives up the
 * context so the frame thread can take it. Each frame the SurfaceTexture reports is drawn by
 * drawFrame on that thread, stamped with its time and swapped. release stops the frame thread
 * before freeing the surfaces.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws video frames with the shaders of an {@link ExportConfig} into the EGL surface current on
 * the thread that calls {@link #init()}. init makes the input surface that a decoder writes to,
 * stores it in the config, and hands the context over to a frame thread that draws each frame as
 * it arrives.
 */
public final class VideoRenderer {
    /**
     * Four vertices of interleaved x, y (clip space) and u, v (texture) floats, ordered
     * bottom-left, bottom-right, top-left, top-right, so a four-vertex triangle strip covers the
     * whole viewport.
     */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f};

    private final ExportConfig config;
    public Dimension inputSize;
    public Dimension outputSize;
    /**
     * Refilled by getTransformMatrix on every frame and sent as uTexMatrix, mapping the quad's u,
     * v onto the frame's valid area.
     */
    private final float[] texMatrix = new float[16];
    /**
     * A direct buffer in native order, as GL reads client vertex arrays; 16 floats take 64 bytes,
     * and put leaves the position at 16, so drawFrame resets it before each pointer call.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(QUAD);
    private SurfaceTexture surfaceTexture;
    private HandlerThread frameThread;
    private int program;
    private int texture;
    private int positionLocation;
    private int coordLocation;
    private int texMatrixLocation;

    public VideoRenderer(ExportConfig config) {
        this.config = config;
    }

    public void init() {
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface eglSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLContext context = EGL14.eglGetCurrentContext();
        program = buildProgram(config.vertexShader, config.fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        coordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(texture);
        // The default buffer size is set only when both sides are positive.
        if (inputSize != null && inputSize.width > 0 && inputSize.height > 0) {
            surfaceTexture.setDefaultBufferSize(inputSize.width, inputSize.height);
        }
        // An EGL context is current on one thread at a time: release it here for the frame thread.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        frameThread = new HandlerThread("VideoRenderer");
        frameThread.start();
        Handler handler = new Handler(frameThread.getLooper());
        // Posted before the frame listener is registered on this same handler, so the context is
        // current on the frame thread before any frame callback runs.
        handler.post(() -> EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context));
        // eglPresentationTimeANDROID takes nanoseconds, the unit getTimestamp returns, so each
        // drawn frame keeps its source frame's time.
        surfaceTexture.setOnFrameAvailableListener(texture -> {
            drawFrame();
            EGLExt.eglPresentationTimeANDROID(display, eglSurface, texture.getTimestamp());
            EGL14.eglSwapBuffers(display, eglSurface);
        }, handler);
        config.surface = new Surface(surfaceTexture);
    }

    /** Stops drawing and frees the input surface. */
    public void release() {
        // quitSafely lets messages already queued, such as a pending frame, finish; join then
        // waits, so no drawFrame runs while the surfaces below are released.
        if (frameThread != null) {
            frameThread.quitSafely();
            try {
                frameThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (config.surface != null) {
            config.surface.release();
            config.surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    private void drawFrame() {
        // Latches the newest frame into the external texture; this needs the context current,
        // which holds only on the frame thread.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        // With no outputSize the viewport stays as it was.
        if (outputSize != null) {
            GLES20.glViewport(0, 0, outputSize.width, outputSize.height);
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        quad.position(0);
        // Stride 16 is one vertex of four floats; position 0 reads x, y and position 2 reads u, v,
        // so the second vertex's u, v starts at float 6.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(positionLocation);
        quad.position(2);
        GLES20.glVertexAttribPointer(coordLocation, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(coordLocation);
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int buildProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
