package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The icon-scale slider. A cap can keep it below its maximum (large icons do not fit a tall
 * grid): a move past the cap is pulled back to it before the listener hears of it.
 */
public class IconScaleSeekBar extends SeekBar {
    private int mProgressAvailable = -1;
    private OnSeekBarChangeListener mListener;

    public IconScaleSeekBar(Context context) {
        super(context);
    }

    public IconScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconScaleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The highest progress the slider can take. */
    public void setProgressAvailable(int available) {
        mProgressAvailable = available;
        if (getProgress() > available) {
            setProgress(available);
        }
        setSecondaryProgress(available);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressAvailable >= 0 && progress > mProgressAvailable) {
                    // setProgress calls back here with the capped value.
                    seekBar.setProgress(mProgressAvailable);
                    return;
                }
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }
}
