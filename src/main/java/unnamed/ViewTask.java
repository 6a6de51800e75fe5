package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineThemeView;

/**
 * Work run on the "mine" theme page's thread. kind 1: applies the first listed theme, which is an
 * installed theme package, through the launcher's apply broadcast, then finishes applying.
 * kind 2: finishes applying (closes the progress dialog and redraws the list).
 */
public final class ViewTask implements Runnable {
    private final int kind;
    private final MineThemeView themeView;

    public ViewTask(int kind, MineThemeView themeView) {
        this.kind = kind;
        this.themeView = themeView;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ThemeData2 theme = (ThemeData2) themeView.themes.get(1);
            Context context = themeView.context;
            Intent apply = new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
            apply.putExtra("EXTRA_THEME_PKG", theme.packageName);
            apply.putExtra("EXTRA_THEME_NAME", theme.name);
            apply.setPackage(context.getPackageName());
            context.sendBroadcast(apply);
            themeView.applyPackage = theme.packageName;
            theme.isApplied = true;
        }
        themeView.onThemeApplied();
    }
}
