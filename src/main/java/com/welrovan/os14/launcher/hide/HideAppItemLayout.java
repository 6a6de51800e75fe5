/*
 * A TextView that meets the Checkable interface without keeping any state: setChecked and toggle
 * do nothing, and isChecked always returns false.
 */
package com.welrovan.os14.launcher.hide;

import android.content.Context;
import android.widget.Checkable;
import android.widget.TextView;

final class HideAppItemLayout extends TextView implements Checkable {
    public final void setChecked(boolean checked) {
    }

    public final boolean isChecked() {
        return false;
    }

    public final void toggle() {
    }

    public HideAppItemLayout(Context context) {
        super(context);
    }
}
