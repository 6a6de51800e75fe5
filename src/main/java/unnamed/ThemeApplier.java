/*
 * Sends a broadcast whose action is this app's package name followed by ".ACTION_APPLY_THEME". It
 * carries the theme's package and name as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Applies a theme through the launcher's ACTION_APPLY_THEME broadcast, kept inside this app. */
public final class ThemeApplier {
    private ThemeApplier() {
    }

    public static void apply(Activity activity, ThemeDownloadActivity.ThemeInfo theme) {
        // Takes the package and name from the download screen's theme info.
        apply(activity, theme.packageName, theme.name);
    }

    public static void apply(Context context, String packageName, String name) {
        Intent intent = new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", packageName);
        intent.putExtra("EXTRA_THEME_NAME", name);
        // Setting the package limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
