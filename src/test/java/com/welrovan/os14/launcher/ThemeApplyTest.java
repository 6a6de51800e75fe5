/*
 * Applies themes by tapping them in the store's Mine tab and checks the effect. Themes are first
 * copied into place with FileUtil.copyTheme, then the tab activity is built and the main looper
 * idled, so that its list is shown before any tap. One test waits for the Green theme's wallpaper
 * and checks its colour. The other applies two themes in turn and checks which ones are flagged
 * applied.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineThemeTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThemeData2;

/** Themes applied from the store's Mine tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeApplyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Finds the view showing the theme's name and climbs to its nearest clickable ancestor, in
     * case the text itself does not take the click.
     */
    private static void clickTheme(MineTabActivity mine, String name) {
        View theme = findText(mine.tabView, name);
        while (!theme.isClickable()) {
            theme = (View) theme.getParent();
        }
        theme.performClick();
    }

    @Test
    public void greenAppliedInTheMineTabSetsItsGreenWallpaper() throws Exception {
        FileUtil.copyTheme(context, "Green");  // as the first-run guide lays out the bundled themes
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        clickTheme(mine, "Green");
        WallpaperManager wallpapers = WallpaperManager.getInstance(context);
        // Waits up to 250 rounds of 20 ms, about five seconds, for a system wallpaper, idling the
        // main looper so work posted back from the background runs.
        for (int i = 0; i < 250 && shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // Samples the centre pixel and needs green to exceed red by more than 40, with the hex
        // colour as the failure message. For example, 0xFF30A050 has green 160 and red 48, so it
        // passes.
        int middle = wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.green(middle) > Color.red(middle) + 40);
    }

    @Test
    public void aThemeAppliedAfterAnotherIsTheOnlyOneMarkedApplied() throws Exception {
        FileUtil.copyTheme(context, "Gradient");
        FileUtil.copyTheme(context, "Neon");
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        clickTheme(mine, "Gradient");
        clickTheme(mine, "Neon");
        // Each theme must be flagged applied exactly when its name is Neon, so applying Neon
        // cleared Gradient's flag. The theme's name is the failure message.
        for (Object theme : ((MineThemeTabView) mine.tabView).themes) {
            assertEquals(((ThemeData2) theme).name, ((ThemeData2) theme).name.equals("Neon"), ((ThemeData2) theme).applied);
        }
    }
}
