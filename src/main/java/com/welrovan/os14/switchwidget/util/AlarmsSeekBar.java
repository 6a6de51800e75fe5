/*
 * Fixes the base volume bar to the alarm stream and its icon, and hands drags to the
 * SeekBarListener kind given as the last argument.
 */
package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.R;

/** The alarm volume bar (SeekBarListener kind 0). */
public class AlarmsSeekBar extends StreamVolumeBar {
    public AlarmsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, AudioManager.STREAM_ALARM, R.drawable.switch_volume_alarm, 0);
    }
}
