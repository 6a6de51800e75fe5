package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrovan.os14.launcher.R;

import unnamed.DownloadListener;
import unnamed.SwitchClickListener;

/**
 * The theme screen's main button. Its status says what a tap does: 0 downloads the theme, 1 is
 * downloading (a tap does nothing), 2 applies the downloaded theme.
 */
public class DownLoadButton extends AppCompatTextView {
    public DownloadListener downloadListener;
    public int downloadStatus;

    public DownLoadButton(Context context) {
        this(context, null);
    }

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 122, 255));
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setOnClickListener(new SwitchClickListener(6, this));
        setDownloadStatus(0);
    }

    public void setDownloadStatus(int status) {
        downloadStatus = status;
        setText(status == 0 ? R.string.theme_download : status == 1 ? R.string.theme_downloading : R.string.theme_apply);
    }
}
