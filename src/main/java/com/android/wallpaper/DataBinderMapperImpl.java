/*
 * Picks the binding for an inflated view by layout id. Only the settings panel layout has one, and
 * only a view tagged "layout/settings_panel_0" gets a SettingsPanelBinding; every other case
 * returns null.
 */
package com.android.wallpaper;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;
import unnamed.ErrorReporter;
import unnamed.SettingsPanelBinding;

/** The data-binding mapper of the style and wallpaper picker library: its settings panel. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public BindingHolder2 getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.settings_panel) {
            Object tag = view.getTag();
            if ("layout/settings_panel_0".equals(tag)) {
                return new SettingsPanelBinding(view);
            }
            // A settings panel view with any other tag is reported, and then the method falls
            // through to null.
            ErrorReporter.reportError("The tag for settings_panel is invalid. Received: " + tag);
        }
        return null;
    }
}
