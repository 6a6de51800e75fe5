package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.SeekBarListener;

/** A volume bar of one audio stream: a drag sets the stream's volume and shows the one kept. */
abstract class StreamVolumeBar extends FrameLayout {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    StreamVolumeBar(Context context, AttributeSet attrs, int stream, int listenerKind) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, listenerKind));
        addView(seekBar);
    }
}
