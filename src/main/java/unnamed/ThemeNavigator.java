/*
 * Starts the store's theme detail screen for one theme, handing the whole theme over in the intent
 * under the "theme_data" key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.ThemeDetailActivity;

/**
 * Opens the store's theme screens.
 */
public final class ThemeNavigator {
    private ThemeNavigator() {
    }

    public static void openThemeDetail(Context context, ThemeData2 theme) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("theme_data", theme);
        context.startActivity(intent);
    }
}
