package com.android.customization.model.color;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Controls the color options shown in a view: the option in use and the handler its updates are
 * posted on.
 */
public class ColorOptionController {
    public View contentView;
    public ColorOption colorOption;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Enables the content only while the feature is on. */
    public void setFeatureEnabled(boolean enabled) {
        if (contentView != null) {
            contentView.setEnabled(enabled);
        }
    }
}
