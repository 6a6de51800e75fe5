package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

/** The alarm volume bar (SeekBarListener kind 0). */
public class AlarmsSeekBar extends StreamVolumeBar {
    public AlarmsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, AudioManager.STREAM_ALARM, 0);
    }
}
