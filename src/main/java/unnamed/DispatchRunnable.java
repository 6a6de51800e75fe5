package unnamed;

import com.welrovan.theme.store.ThemeApplyActivity;

/**
 * One Runnable for several jobs, chosen by kind. Kind 24: target is a MultiTargetDelegate whose
 * target is a ThemeApplyActivity, and its theme is applied.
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
            case 24:
                ((ThemeApplyActivity) ((MultiTargetDelegate) target).target).applyTheme();
                break;
            default:
                throw new IllegalStateException("No job for kind " + kind);
        }
    }
}
