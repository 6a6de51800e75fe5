/*
 * Watches the icon-scale slider. Each new position goes through
 * LauncherSetting.getStanderProgressLimited with the owner's icon step, and the result is stored
 * on the activity and becomes the thumb position.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.widget.SeekBar;

import com.welrovan.os14.launcher.LauncherSetting;

final class DesktopPrefActivity$IconScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final DesktopPrefActivity val$this$0;

    public DesktopPrefActivity$IconScaleSeekBarListener(final DesktopPrefActivity this$0) {
        this.val$this$0 = this$0;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // This comparison ends the loop started by setProgress below: once the thumb sits on the
        // stored size, the callback changes nothing. Nothing is saved here; the dialog's OK button
        // does that.
        if (DesktopPrefActivity.getDesktopIconSize(this.val$this$0) != n) {
            DesktopPrefActivity.setDesktopIconSize(this.val$this$0, LauncherSetting.getStanderProgressLimited(this.val$this$0.getApplicationContext(), seekBar, DesktopPrefActivity.getIconPart(this.val$this$0)));
            seekBar.setProgress(DesktopPrefActivity.getDesktopIconSize(this.val$this$0));
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
