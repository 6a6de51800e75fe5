/*
 * Handles two broadcasts for the mine-themes tab. An uninstall request deletes a downloaded
 * theme's folder and zip, then announces the removal to this app only. An apply notice marks the
 * named package as applied. Either path ends by refreshing the tab.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrovan.theme.store.MineThemeTabView;

import java.io.File;

/**
 * The themes page's receiver. "uninstall_theme" deletes a downloaded theme's files (the theme
 * folder and its zip, only inside the theme folder) and tells the store; "ACTION_APPLY_THEME"
 * takes the applied theme. The page's list is rebuilt after either.
 */
public final class ThemeReceiver extends BroadcastReceiver {
    public final int kind;
    public final MineThemeTabView view;

    public ThemeReceiver(int kind, MineThemeTabView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, "uninstall_theme")) {
            String name = intent.getStringExtra("uninstall_name");
            File dir = new File(ThemeStore.themeDir);
            if (!TextUtils.isEmpty(name)) {
                File theme = new File(dir, name);
                // In the zip name, spaces become "%20": theme "Neon Blue" maps to
                // "Neon%20Blue.zip" in the same folder.
                File zip = new File(dir, name.replace(" ", "%20") + ".zip");
                // Keeps deletion inside themeDir: "." and ".." are refused, and a name with a
                // separator such as "a/b" has a parent other than dir, so nothing is deleted. The
                // zip is removed only when the theme folder exists.
                if (!".".equals(name) && !"..".equals(name)
                        && theme.exists() && dir.equals(theme.getParentFile()) && dir.equals(zip.getParentFile())) {
                    ThemeStore.deletePath(theme.getPath());
                    zip.delete();
                    Intent uninstalled = new Intent("com.welrovan.themeaction_uninstalled_theme");
                    uninstalled.setPackage(context.getPackageName());
                    context.sendBroadcast(uninstalled);
                }
            }
            view.refresh();
        } else if (TextUtils.equals(action, context.getPackageName() + ".ACTION_APPLY_THEME")) {
            String pkg = intent.getStringExtra("EXTRA_THEME_PKG");
            if (pkg != null) {
                view.setApply(pkg);
                view.refresh();
            }
        }
    }
}
