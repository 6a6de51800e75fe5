package com.liveeffectlib.preview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

/**
 * The download button of the live wallpaper preview: state 0 offers the download, 1 shows its
 * progress, 3 tells that it is done.
 */
public class ProgressButton extends TextView {
    public ProgressButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 122, 255));
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setState(0);
    }

    public void setState(int state) {
        setText(state == 0 ? R.string.theme_download : state == 1 ? R.string.theme_downloading : R.string.live_effect_downloaded);
    }

    /** Shows the text followed by the percent done. */
    public void setProgress(String text, int percent) {
        setText(text + percent + "%");
    }
}
