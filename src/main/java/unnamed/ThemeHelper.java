package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Picks the platform dialog theme that matches the current day or night mode.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static int getDialogTheme(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
