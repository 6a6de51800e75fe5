package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.SeekBarListener;

/** The media volume bar: a drag sets the music stream's volume and shows the one kept (SeekBarListener kind 3). */
public class MediaSeekBar extends FrameLayout {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        addView(seekBar);
    }
}
