/*
 * Robolectric tests drive the launcher's colour-icon sheet through its four pages and check both
 * the shared IconPackConfig singleton and the pixels of the Mail icon on the desktop. setUp clears
 * the singleton's colour, shape and decorations, installs a Mail app, starts the launcher and
 * opens the sheet from the desktop menu. Each test shows a page of the sheet's ViewPager2, clicks
 * a list row or touches the hue bar, and idles the main looper so the redrawn icon can be read
 * back as a bitmap.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.findText;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.AdaptiveIconShape;
import unnamed.IconPackConfig;

/** The colour-icon editor, opened from the desktop's menu: each page restyles the desktop's icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorIconEditorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The singleton outlives each test, so any colour, shape or decoration a test picks would leak
     * into the next one unless setUp clears it.
     */
    private final IconPackConfig style = IconPackConfig.instance;
    private Launcher launcher;
    private Dialog sheet;

    @Before
    public void setUp() throws InterruptedException {
        LauncherTestSupport.resetProcessState();
        // Cleared before the launcher starts, so the Mail icon is first drawn with no colour,
        // shape or decoration and the tests can compare against it.
        style.iconColor = 0;
        style.iconShape = null;
        style.iconDecOptions.clear();
        installApp(context, "com.example.mail", "Mail", false);
        launcher = startLauncher(context).get();
        openSheet();
    }

    /** The sheet, opened from the desktop's menu. */
    private void openSheet() {
        // Clicks the menu entry found by its label text, then idles the looper so the dialog is
        // shown before it is taken as the latest dialog; aShapePickedInANewSheetKeepsTheColour
        // calls this again to replace sheet with a fresh one.
        launcher.showDesktopMenu();
        findText(launcher.getDragLayer(), context.getString(R.string.color_icons)).performClick();
        idle();
        sheet = ShadowDialog.getLatestDialog();
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within 200 ms of looper time, which lets
        // clicks, page changes and icon redraws take effect.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The sheet's page, shown. */
    private RecyclerView page(int position) {
        ViewPager2 pager = sheet.findViewById(R.id.color_icon_pager);
        // Passing false turns off the smooth scroll, so one idle is enough for the page's views to
        // be bound.
        pager.setCurrentItem(position, false);
        idle();
        // Position picks the list's id: 0 presets, 1 custom, 2 shapes, 3 decorations, so page(2)
        // returns the R.id.rv list; a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return pager.findViewById(new int[] {R.id.colorRecyclerView, R.id.colorConfigRecyclerView, R.id.rv,
                R.id.decoration_list}[position]);
    }

    private Bitmap mailIcon() {
        // Index 1 of the compound drawables (left, top, right, bottom) is the top one, the icon
        // drawn above the label.
        return ((BitmapDrawable) ((TextView) viewLabelled(launcher, "Mail")).getCompoundDrawables()[1]).getBitmap();
    }

    private static void clickItem(RecyclerView list, int position) {
        // Returns null for a row that has not been laid out, so only rows on screen can be
        // clicked.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void aColourPresetPutsEveryIconOnAPlateOfItsColourAndClosesTheSheet() {
        Bitmap before = mailIcon();
        clickItem(page(0), 1);  // Blue

        assertFalse(sheet.isShowing());
        Bitmap icon = mailIcon();
        assertNotEquals(before, icon);
        // A twentieth of the height down sits near the top edge, on the coloured plate but clear
        // of the app's outline, which the centre sample checks.
        assertEquals(0xFF1E88E5, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 20));
        assertEquals(0xFFFFFFFF, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));  // the app's outline
        assertEquals(0xFF1E88E5, style.iconColor);
    }

    @Test
    public void theCustomPageColoursTheIconsWithAPickedOptionOrTheHueUnderATouch() {
        RecyclerView list = page(1);
        clickItem(list, 0);  // Red
        assertEquals(0xFFE53935, style.iconColor);
        assertTrue(sheet.isShowing());

        View hue = sheet.findViewById(R.id.color_hub_seekbar3);
        // A press at a third of the bar's width, one pixel from its top, with no meta state.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hue.getWidth() / 3f, 1, 0));
        idle();
        assertEquals(0xFF00FF00, style.iconColor);  // a third of the hues: green, at the bar's full saturation
        assertEquals(0xFF00FF00, mailIcon().getPixel(mailIcon().getWidth() / 2, mailIcon().getHeight() / 20));
    }

    @Test
    public void aShapeCutsEveryIcon() {
        // With no shape set, the corner pixel is not transparent, so the later zero at the same
        // point shows the circle's cut.
        assertNotEquals(0, mailIcon().getPixel(1, 1));
        clickItem(page(2), 0);  // circle

        assertSame(AdaptiveIconShape.CIRCLE, style.iconShape);
        Bitmap icon = mailIcon();
        assertEquals(0, icon.getPixel(1, 1));  // outside the circle
        assertNotEquals(0, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }

    @Test
    public void aShapePickedInANewSheetKeepsTheColour() {
        clickItem(page(0), 1);  // Blue, which closes the sheet
        openSheet();
        clickItem(page(2), 0);  // circle

        assertEquals(0xFF1E88E5, style.iconColor);
        assertEquals(0xFF1E88E5, mailIcon().getPixel(mailIcon().getWidth() / 2, mailIcon().getHeight() / 20));
    }

    @Test
    public void aDecorationFromTheBundledConfigIsDrawnOnEveryIcon() throws InterruptedException {
        RecyclerView list = page(3);
        // Polls at most 250 times with a 20 ms sleep, about five seconds in all, and stops as soon
        // as the adapter has any rows.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);  // the config is read off the main thread
            idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());  // none, then the bundled config's three
        clickItem(list, 1);  // Sun

        assertEquals("Sun", style.iconDecOptions.get(0).decTitle);
        Bitmap icon = mailIcon();
        int size = icon.getWidth();
        // A fifth in from the right and top edges: for a 100-pixel icon, the point (80, 20).
        assertEquals(0xFFFFC107, icon.getPixel(size - size / 5, size / 5));  // the sun's colour, top right
        clickItem(list, 0);  // none
        assertTrue(style.iconDecOptions.isEmpty());
    }

    @Test
    public void thePickedLookIsKeptForTheLaunchersNextStart() {
        clickItem(page(2), 0);  // circle
        clickItem(page(0), 1);  // Blue
        // With these fields cleared, the checks below pass only if the IconCache constructor reads
        // back the colour and shape the sheet saved.
        style.iconColor = 0;  // as a new process has it
        style.iconShape = null;

        new IconCache(context, 48);  // as the next start's LauncherAppState makes it
        assertEquals(0xFF1E88E5, style.iconColor);
        assertSame(AdaptiveIconShape.CIRCLE, style.iconShape);
    }
}
