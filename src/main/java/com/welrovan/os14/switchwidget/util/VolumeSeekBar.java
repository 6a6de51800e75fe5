package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A volume bar of the switch screen: the volume of one audio stream, set through the AudioManager
 * as the user moves the bar, and shown again as the system reads it back whenever a volume
 * changes. The screen unregisters the observer when it closes.
 */
public class VolumeSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;
    public final SeekBar seekBar;
    public final ContentObserver observer;
    private final int stream;

    VolumeSeekBar(Context context, AttributeSet attrs, int stream, int icon) {
        super(context, attrs);
        this.stream = stream;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(iconView, size, size);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(0x80FFFFFF));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        showVolume();
        seekBar.setOnSeekBarChangeListener(this);
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                showVolume();
            }
        };
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    }

    /** Shows the volume the system has now. */
    public void showVolume() {
        seekBar.setProgress(audioManager.getStreamVolume(stream));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            // No system volume panel (flags 0); the bar then shows the volume the system kept.
            audioManager.setStreamVolume(stream, progress, 0);
            showVolume();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
