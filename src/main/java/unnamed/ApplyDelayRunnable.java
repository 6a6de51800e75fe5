package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineThemeTabView;

/**
 * Applies a theme that is not a zip theme (the launcher's built-in looks) from the themes page:
 * asks the launcher to apply it, moves the applied mark and closes the progress dialog.
 */
public final class ApplyDelayRunnable implements Runnable {
    public final MineThemeTabView view;
    public final int position;
    public final int kind;

    public ApplyDelayRunnable(MineThemeTabView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = view.context;
        ThemeData2 theme = (ThemeData2) view.themes.get(position);
        Intent intent = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", theme.packageName);
        intent.putExtra("EXTRA_THEME_NAME", theme.name);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        for (Object item : view.themes) {
            ((ThemeData2) item).applied = item == theme;
        }
        view.appliedTheme = theme.packageName;
        view.dismissDialog();
    }
}
