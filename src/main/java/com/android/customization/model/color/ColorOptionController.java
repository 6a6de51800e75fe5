package com.android.customization.model.color;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Controls the color options shown in a view: the option in use, the handler its updates are
 * posted on, and whether the color feature is on.
 */
public class ColorOptionController {
    public View contentView;
    public ColorOption colorOption;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean featureEnabled;

    /** Keeps whether the feature is on, and shows the content only while it is. */
    public void setFeatureEnabled(boolean enabled) {
        featureEnabled = enabled;
        if (contentView != null) {
            contentView.setEnabled(enabled);
        }
    }
}
