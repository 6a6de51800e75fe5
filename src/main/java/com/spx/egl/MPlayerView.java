package com.spx.egl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.EglSurfaceHolder;
import unnamed.ExportConfig;
import unnamed.TaskRunnable4;
import unnamed.VideoRenderer;

/**
 * Plays a looping video file through an OpenGL renderer. Once the view's surface exists, a render
 * thread ({@link TaskRunnable4} kind 14) sets up EGL and the renderer and then has the player
 * built on the view's thread ({@code TaskRunner} type 0), which decodes into the renderer's input
 * surface. Set {@link #dataSource} before the view is attached.
 */
public class MPlayerView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener {
    public String dataSource;
    public MediaPlayer mediaPlayer;
    /** The shaders the video is drawn with. */
    public final ExportConfig renderConfig = new ExportConfig();
    /** Carries the renderer's input surface to the player once the renderer has made it. */
    public final ExportConfig renderView = renderConfig;
    public EglSurfaceHolder eglHolder;
    public VideoRenderer renderer;
    public int videoWidth;
    public int videoHeight;
    /** Keeps the render thread alive; cleared when the surface goes away. */
    public volatile boolean isRunning;

    public MPlayerView(Context context) {
        this(context, null);
    }

    public MPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        isRunning = true;
        new Thread(new TaskRunnable4(14, surface, this), "MPlayerView").start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        isRunning = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderer != null) {
            renderer.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        videoWidth = player.getVideoWidth();
        videoHeight = player.getVideoHeight();
        player.start();
    }
}
