package com.liveeffectlib.picmotion;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Makes a motion picture from a picked picture (e): d holds its views, and f says a picture
 * was picked.
 */
public class PicMotionActivity extends AppCompatActivity {
    /** The request code of picking a picture. */
    public static final int n = 2;
    public Binding d;
    public Bitmap e;
    public boolean f;

    /** The views: the hints shown before a picture is picked (i, k), the motion view (z) and its tools (q). */
    public static class Binding {
        public View i;
        public View k;
        public MotionView z;
        public Tools q;
    }

    /** Shows the picture that moves. */
    public interface MotionView {
        void setBitmap(Bitmap bitmap);
    }

    /** The editing tools; b shows them for a new picture. */
    public interface Tools {
        void b();
    }
}
