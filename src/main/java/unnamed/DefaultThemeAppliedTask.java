package unnamed;

import com.welrovan.os14.launcher.guide.QuickSettingActivity;

/** The same as ThemeAppliedTask, for the launcher's built-in theme. */
public final class DefaultThemeAppliedTask extends ThemeAppliedTask {
    public DefaultThemeAppliedTask(QuickSettingActivity activity, int kind) {
        super(activity, kind);
    }
}
