package com.welrovan.os14.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A corner decoration of a super folder, one picture of the folder's background set. */
public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
