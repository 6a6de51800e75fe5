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

import unnamed.SeekBarListener;

/**
 * A volume bar of one audio stream: a drag sets the stream's volume through the AudioManager
 * (SeekBarListener of the given kind, or the bar's own listener) and shows the one kept; the bar
 * shows the volume again
 * whenever a volume changes. The switch screen unregisters the observer when it closes.
 */
abstract class StreamVolumeBar extends LinearLayout {
    public final AudioManager audioManager;
    public final SeekBar seekBar;
    public final ContentObserver observer;
    private final int stream;

    StreamVolumeBar(Context context, AttributeSet attrs, int stream, int icon, int listenerKind) {
        super(context, attrs);
        this.stream = stream;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        addView(iconView, size, size);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(0x80FFFFFF));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        showVolume();
        if (listenerKind >= 0) {
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, listenerKind));
        }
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
}
