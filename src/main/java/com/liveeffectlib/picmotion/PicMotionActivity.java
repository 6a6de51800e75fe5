package com.liveeffectlib.picmotion;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Makes a motion picture from a picked picture (e): its views (binding, which d also names),
 * and f says a picture was picked. While the preview plays, progressUpdater moves the progress
 * bar along every 300 ms on the handler.
 */
public class PicMotionActivity extends AppCompatActivity {
    /** The request code of picking a picture. */
    public static final int n = 2;
    public Binding binding;
    public Binding d;
    public Bitmap e;
    public boolean f;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable progressUpdater;

    /**
     * The views: the hints shown before a picture is picked (i, k), the motion view (z) and its
     * tools (q), the preview video with its progress bar, and the overlay faded out over it.
     */
    public static class Binding {
        public View i;
        public View k;
        public MotionView z;
        public Tools q;
        public ProgressView progressView;
        public VideoView videoView;
        public View overlayView;
    }

    /** Shows the picture that moves. */
    public interface MotionView {
        void setBitmap(Bitmap bitmap);
    }

    /** The editing tools; b shows them for a new picture. */
    public interface Tools {
        void b();
    }

    /** The progress bar of the preview; state 1 is playing. */
    public interface ProgressView {
        int getState();

        void setProgress(long positionMillis);
    }

    /** The preview video: where it is now, in ms. */
    public interface VideoView {
        long getCurrentRealTime();
    }
}
