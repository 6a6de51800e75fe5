package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** When the tag picker closes, the screen behind it is shown at full brightness again. */
public final class TabSelectDismissListener implements PopupWindow.OnDismissListener {
    private final NewThemeTabActivity activity;

    public TabSelectDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
