package unnamed;

import com.welrovan.os14.launcher.guide.QuickSettingActivity;

/**
 * Run on the first-run guide's thread once a theme is stored and its wallpaper set. Kind 0 (a
 * theme of the launcher's own) ends the process so that the launcher starts again with the theme;
 * kind 1 (a wallpaper alone) shows the guide again.
 */
public class ThemeAppliedTask implements Runnable {
    private final QuickSettingActivity activity;
    private final int kind;

    public ThemeAppliedTask(QuickSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            QuickSettingActivity.restartAfterThemeAppliedWithLauncherReset(activity);
        } else {
            QuickSettingActivity.restartAfterThemeAppliedWithRecreate(activity);
        }
    }
}
