/*
 * Handles progress changes on the desktop size seek bars. Type 0 drives the title size and any
 * other type drives the icon size, both kept on the owning LauncherSetting through its static
 * accessors. When the reported progress differs from the stored size, the size is recomputed from
 * the bar and a part value. That result is written back to the bar, so the thumb snaps to the
 * computed position.
 */
package com.welrovan.os14.launcher;

import android.widget.SeekBar;

final class LauncherSetting$DesktopSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // selects which size setting this listener handles
    public final int type;
    final LauncherSetting this$0;

    public LauncherSetting$DesktopSizeSeekBarListener(LauncherSetting launcherSetting, int i) {
        this.type = i;
        this.this$0 = launcherSetting;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                // The inequality guard stops the loop: setProgress below calls back into this
                // method, but then progress equals the stored size and nothing is done.
                if (LauncherSetting.getDesktopTitleSize(this.this$0) != progress) {
                    LauncherSetting.setDesktopTitleSize(this.this$0, LauncherSetting.getStanderProgress(seekBar, LauncherSetting.getTitlePart(this.this$0)));
                    seekBar.setProgress(LauncherSetting.getDesktopTitleSize(this.this$0));
                }
                return;
            default:
                if (LauncherSetting.getDesktopIconSize(this.this$0) != progress) {
                    LauncherSetting launcherSetting = this.this$0;
                    // Icon size uses the limited variant, which also needs the application
                    // context; title size does not.
                    LauncherSetting.setDesktopIconSize(launcherSetting, LauncherSetting.getStanderProgressLimited(launcherSetting.getApplicationContext(), seekBar, LauncherSetting.getIconPart(launcherSetting)));
                    seekBar.setProgress(LauncherSetting.getDesktopIconSize(this.this$0));
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
