package unnamed;

import com.welrovan.theme.store.ThemeApplyActivity;

/**
 * One Runnable for several jobs, chosen by kind. Kind 6: the compose widget host (target) passes
 * its colour roles on again. Kind 24: target is a MultiTargetDelegate whose target is a
 * ThemeApplyActivity, and its theme is applied.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                com.welrovan.os14.launcher.widget.CmnSdkWidgetHostView.refreshColorGroup(
                        (com.welrovan.os14.launcher.widget.CmnSdkWidgetHostView) target);
                break;
            case 24:
                ((ThemeApplyActivity) ((MultiTargetDelegate) target).target).applyTheme();
                break;
            default:
                throw new IllegalStateException("No job for kind " + kind);
        }
    }
}
