package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.SeekBarListener;

/** The alarm volume bar: a drag sets the alarm stream's volume and shows the one kept (SeekBarListener kind 0). */
public class AlarmsSeekBar extends FrameLayout {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public AlarmsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        addView(seekBar);
    }
}
