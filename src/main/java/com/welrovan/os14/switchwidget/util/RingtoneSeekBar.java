package com.welrovan.os14.switchwidget.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.R;

/**
 * The ringtone volume bar: it sets the ring volume as it is dragged, and also follows the ringer
 * mode (silent and vibrate give 0).
 */
public class RingtoneSeekBar extends StreamVolumeBar implements SeekBar.OnSeekBarChangeListener {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showVolume();
        }
    };

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, AudioManager.STREAM_RING, R.drawable.switch_volume_ring, -1);
        seekBar.setOnSeekBarChangeListener(this);
        context.registerReceiver(receiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // No system volume panel (flags 0); the bar then shows the volume the system kept.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
        showVolume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
