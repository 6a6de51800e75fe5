package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.R;

import unnamed.ClickRouter;
import unnamed.SeekbarBinding;

/**
 * A seek bar of the icon editor for one setting (type, such as "opacity" or "angle") with a reset
 * button. Reset puts the bar back to the default of its type, or to defaultProgress when that is
 * set (not -1).
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekbarBinding binding;
    public String type = "";
    public int defaultProgress = -1;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeekBar seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button reset = new Button(context);
        reset.setText(R.string.icon_studio_reset);
        reset.setOnClickListener(new ClickRouter(19, this));
        addView(reset);
        binding = new SeekbarBinding(seekBar);
    }
}
