/*
 * Watches the desktop text-size slider. Each new position goes through
 * LauncherSetting.getStanderProgress with the owner's title step, and the result is kept on the
 * activity and becomes the thumb position.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.widget.SeekBar;

import com.welrovan.os14.launcher.LauncherSetting;

final class DesktopPrefActivity$TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final DesktopPrefActivity val$this$0;

    public DesktopPrefActivity$TextSizeSeekBarListener(final DesktopPrefActivity this$0) {
        this.val$this$0 = this$0;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // Skipping when the position already equals the stored size ends the callback chain
        // started by the setProgress call below.
        if (DesktopPrefActivity.getDesktopTitleSize(this.val$this$0) != n) {
            DesktopPrefActivity.setDesktopTitleSize(this.val$this$0, LauncherSetting.getStanderProgress(seekBar, DesktopPrefActivity.getTitlePart(this.val$this$0)));
            seekBar.setProgress(DesktopPrefActivity.getDesktopTitleSize(this.val$this$0));
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
