package com.welrovan.os14.switchwidget.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.R;

/** The ringtone volume bar; it also follows the ringer mode (silent and vibrate give 0). */
public class RingtoneSeekBar extends VolumeSeekBar {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showVolume();
        }
    };

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, AudioManager.STREAM_RING, R.drawable.i9_volume_ring);
        context.registerReceiver(receiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }
}
