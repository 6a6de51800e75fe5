package com.liveeffectlib.edit;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Edits a live effect's picture: B says how a picked picture is taken (0 as its uri, 1 as a
 * copied file), p is the picture's path and q its uri; f is the handler work is posted on,
 * and effectContainerView shows the effects.
 */
public class EditActivity extends AppCompatActivity {
    /** The request code of picking a picture. */
    public static final int C = 1;
    public int B;
    public String p = "";
    public Uri q;
    public final Handler f = new Handler(Looper.getMainLooper());
    public EffectContainerView effectContainerView;

    /** The picture that p or q names was picked; nothing here waits for it. */
    public void h() {
    }
}
