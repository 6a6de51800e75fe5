package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Applies a theme through the launcher's ACTION_APPLY_THEME broadcast, kept inside this app. */
public final class ThemeApplier {
    private ThemeApplier() {
    }

    public static void apply(Activity activity, ThemeDownloadActivity.ThemeInfo theme) {
        Intent intent = new Intent(activity.getPackageName() + ".ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", theme.packageName);
        intent.putExtra("EXTRA_THEME_NAME", theme.name);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }
}
