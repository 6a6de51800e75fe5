package unnamed;

import android.graphics.Bitmap;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.theme.store.ThemeApplyActivity;

/**
 * One Runnable for several jobs, chosen by kind. Kind 6: the compose widget host (target) passes
 * its colour roles on again. Kind 24: target is a MultiTargetDelegate whose target is a
 * ThemeApplyActivity, and its theme is applied. Kind 28: the icon studio shows the icon it
 * rendered (data).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchRunnable(int kind, Object target) {
        this(kind, target, null);
    }

    public DispatchRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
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
            case 28:
                ((MainActivity) target).getBinding().preview.setImageBitmap((Bitmap) data);
                break;
            default:
                throw new IllegalStateException("No job for kind " + kind);
        }
    }
}
