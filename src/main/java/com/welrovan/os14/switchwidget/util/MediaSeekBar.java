/*
 * Fixes the base volume bar to the music stream and its icon, and hands drags to the
 * SeekBarListener kind given as the last argument.
 */
package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.R;

/** The media volume bar (SeekBarListener kind 3). */
public class MediaSeekBar extends StreamVolumeBar {
    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, AudioManager.STREAM_MUSIC, R.drawable.switch_volume_media, 3);
    }
}
