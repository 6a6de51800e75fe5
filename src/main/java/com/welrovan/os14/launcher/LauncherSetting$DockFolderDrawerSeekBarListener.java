/*
 * One listener serves three seek bars and picks its behaviour by type: dock icon size, folder
 * title size, or a drawer slider. On each progress change it compares the reported progress with
 * the value stored in the owning activity. When they differ, it stores a snapped value and moves
 * the bar to it. Setting the progress fires onProgressChanged again, but the stored value then
 * matches, which ends the cycle. Touch start and stop callbacks go to per-type handlers that do
 * nothing.
 */
package com.welrovan.os14.launcher;

import android.widget.SeekBar;

import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

final class LauncherSetting$DockFolderDrawerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Type 0 selects dock icon size and type 1 folder title size, both with a LauncherSetting
     * owner. Any other value selects the drawer branch, which needs an ABCDrawerPrefActivity
     * owner; a mismatched owner makes the cast throw ClassCastException.
     */
    public final int type;
    final BaseSettingActivity owner;

    public LauncherSetting$DockFolderDrawerSeekBarListener(BaseSettingActivity owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    /**
     * LauncherSetting.getStanderProgress rounds the bar using the owner's icon part. The result is
     * stored as the dock icon size, and the bar is then set to that stored value.
     */
    private final void snapProgress(SeekBar seekBar, int i, boolean z) {
        LauncherSetting launcherSetting = (LauncherSetting) this.owner;
        if (LauncherSetting.getDockIconSize(launcherSetting) != i) {
            LauncherSetting.setDockIconSize(launcherSetting, LauncherSetting.getStanderProgress(seekBar, LauncherSetting.getIconPart(launcherSetting)));
            seekBar.setProgress(LauncherSetting.getDockIconSize(launcherSetting));
        }
    }

    /**
     * Follows the same store-then-display pattern for the folder title size, rounding with the
     * owner's title part instead of the icon part.
     */
    private final void snapFolderTextProgress(SeekBar seekBar, int i, boolean z) {
        LauncherSetting launcherSetting = (LauncherSetting) this.owner;
        if (LauncherSetting.getFolderTitleSize(launcherSetting) != i) {
            LauncherSetting.setFolderTitleSize(launcherSetting, LauncherSetting.getStanderProgress(seekBar, LauncherSetting.getTitlePart(launcherSetting)));
            seekBar.setProgress(LauncherSetting.getFolderTitleSize(launcherSetting));
        }
    }

    private final void onStartTrackingDrawer(SeekBar seekBar) {
    }

    private final void onStartTrackingDockSize(SeekBar seekBar) {
    }

    private final void onStartTrackingFolderTextSize(SeekBar seekBar) {
    }

    private final void onStopTrackingDrawer(SeekBar seekBar) {
    }

    private final void onStopTrackingDockSize(SeekBar seekBar) {
    }

    private final void onStopTrackingFolderTextSize(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                snapProgress(seekBar, i, z);
                return;
            case 1:
                snapFolderTextProgress(seekBar, i, z);
                return;
            default:
                ABCDrawerPrefActivity drawerActivity = (ABCDrawerPrefActivity) this.owner;
                if (ABCDrawerPrefActivity.getSeekProgress(drawerActivity) != i) {
                    // Snap to the nearest step; values within half a step of either end go to that end
                    int steps = ABCDrawerPrefActivity.getSeekSteps(drawerActivity);
                    // Needs steps > 0 and a max of at least steps; otherwise stepSize or steps is
                    // zero and the division throws ArithmeticException. Example: with max 100 and
                    // steps 4, stepSize is 25 and halfStep is 12. Progress 62 gives step 2 with
                    // remainder 12, which rounds up to step 3, so snapped is 75.
                    int stepSize = seekBar.getMax() / steps;
                    int progress = seekBar.getProgress();
                    int step = progress / stepSize;
                    int remainder = progress % stepSize;
                    int halfStep = stepSize / 2;
                    if (remainder >= halfStep) {
                        step++;
                    }
                    // Scaling from max rather than stepSize keeps the last step on max when max is
                    // not a multiple of steps. For example, max 10 with steps 3 gives stepSize 3,
                    // yet step 3 still maps to 10.
                    int snapped = seekBar.getMax() * step / steps;
                    if (snapped <= halfStep) {
                        snapped = 0;
                    } else if (snapped > seekBar.getMax() - halfStep) {
                        snapped = seekBar.getMax();
                    }
                    ABCDrawerPrefActivity.setSeekProgress(drawerActivity, snapped);
                    // Reading the value back ensures the bar displays exactly what the owner
                    // stores.
                    seekBar.setProgress(ABCDrawerPrefActivity.getSeekProgress(drawerActivity));
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only types 0 to 2 have touch handlers, so other types ignore touch start and stop. The
        // progress branch, by contrast, treats every other type as drawer.
        switch (this.type) {
            case 0:
                onStartTrackingDockSize(seekBar);
                return;
            case 1:
                onStartTrackingFolderTextSize(seekBar);
                return;
            case 2:
                onStartTrackingDrawer(seekBar);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                onStopTrackingDockSize(seekBar);
                return;
            case 1:
                onStopTrackingFolderTextSize(seekBar);
                return;
            case 2:
                onStopTrackingDrawer(seekBar);
                return;
            default:
                return;
        }
    }
}
