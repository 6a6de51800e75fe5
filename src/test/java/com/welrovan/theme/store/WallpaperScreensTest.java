/*
 * Drives the theme store's wallpaper screens with synthetic touch sequences and checks the
 * results. One test draws a horizontal red gradient, saves it as a PNG and opens it in
 * WallpaperSetActivity. It then drags and pinches it, applies it, and compares pixels of the set
 * wallpaper with the gradient inside the view's visible rectangle. The other test checks that the
 * first touch on the wallpaper pager hides its guide. NATIVE graphics mode gives the bitmaps real
 * pixels that can be compared.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.WallpaperData;

/** The store's wallpaper screens and their gestures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds one event with one pointer for each (x, y) pair, with pointer ids equal to their
     * indices, so pointers 0 and 1 keep their identity from event to event. Every event of a
     * gesture shares its down time, while the event time is the current uptime. The trailing
     * arguments are meta state, button state, precision of 1 in x and y, and zero device, edge
     * flags, source and flags.
     */
    private static MotionEvent touch(long down, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void step(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        // Advancing the looper by 20 ms moves SystemClock too, so each next event is stamped later
        // and the view sees a gesture that takes time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Three times as wide as high, its red growing from the left edge to the right: red tells x. */
    private static int colourAt(float x) {
        // For example, x = 150 gives 150 × 255 / 300 = 127.5, which rounds to a red of 128.
        return Color.rgb(Math.round(x * 255 / 300), 0, 0);
    }

    @Test
    public void aPictureMovedAndZoomedOnItsScreenBecomesTheWallpaperAsItShows() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, colourAt(x));
            }
        }
        File file = new File(context.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperSetActivity screen = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(context, WallpaperSetActivity.class).setData(Uri.fromFile(file))).setup().get();
        TransformSetImageView image = screen.imageView;
        float w = image.getWidth(), h = image.getHeight();

        long down = SystemClock.uptimeMillis();
        // The finger starts at 90% of the width and moves left by a tenth of the width 40 times,
        // four widths in all, far past the picture's edge; the visible rectangle must therefore
        // stop at the picture's right edge, x = 300.
        step(image, touch(down, MotionEvent.ACTION_DOWN, w * 0.9f, h / 2));
        for (int i = 1; i <= 40; i++) {
            step(image, touch(down, MotionEvent.ACTION_MOVE, w * 0.9f - i * w / 10, h / 2));
        }
        step(image, touch(down, MotionEvent.ACTION_UP, w * 0.9f - 4 * w, h / 2));
        Rect moved = image.visibleRect();
        assertEquals(300, moved.right);

        down = SystemClock.uptimeMillis();
        float cx = w / 2, cy = h / 2;
        step(image, touch(down, MotionEvent.ACTION_DOWN, cx - 50, cy));
        // A second finger goes down as pointer index 1, 100 px from the first; ten moves of 15 px
        // each side spread them to 400 px apart, so the picture zooms in and shows a narrower
        // part.
        step(image, touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 50, cy, cx + 50, cy));
        for (int i = 1; i <= 10; i++) {
            step(image, touch(down, MotionEvent.ACTION_MOVE, cx - 50 - i * 15, cy, cx + 50 + i * 15, cy));
        }
        // Pointer 1 lifts while both pointers are still reported, then the last finger lifts with
        // only pointer 0.
        step(image, touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 200, cy, cx + 200, cy));
        step(image, touch(down, MotionEvent.ACTION_UP, cx - 200, cy));
        Rect zoomed = image.visibleRect();
        assertTrue(zoomed.width() < moved.width() * 3 / 4);

        screen.findViewById(com.welrovan.os14.launcher.R.id.set_btn).performClick();
        // Polls for up to 250 × 20 ms, sleeping in real time and idling the looper between checks,
        // so that work off the main thread and its posted results both get a chance to finish.
        for (int i = 0; i < 250 && !screen.applied; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.applied);
        assertTrue(screen.isFinishing());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper is saved at the view's width, so a point at a given fraction of the
        // wallpaper matches the same fraction of the zoomed rectangle.
        assertEquals(image.getWidth(), wallpaper.getWidth());
        for (float part : new float[]{0.1f, 0.5f, 0.9f}) {
            // Samples at 10%, 50% and 90% across, at y = 10; each red must be within 4 of the
            // gradient's red at the matching x inside the zoomed rectangle, which leaves room for
            // scaling and rounding.
            int red = Color.red(wallpaper.getPixel(Math.round(wallpaper.getWidth() * part), 10));
            assertEquals(Color.red(colourAt(zoomed.left + zoomed.width() * part)), red, 4);
        }
    }

    @Test
    public void theFirstTouchOfTheWallpaperPagerDismissesItsGuide() {
        // Only id and name are filled in; the screen receives the object as the "wallpaper_data"
        // extra.
        WallpaperData wallpaper = new WallpaperData();
        wallpaper.id = "7";
        wallpaper.name = "Dunes";
        WallpaperDetailPagerActivity screen = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                new Intent(context, WallpaperDetailPagerActivity.class).putExtra("wallpaper_data", wallpaper)).setup().get();
        WallpaperDetailPagerActivity.GuideView guide = screen.getBinding().guideView;
        assertFalse(guide.isDismissed());
        long down = SystemClock.uptimeMillis();
        // A lone ACTION_DOWN, with no up, is enough to dismiss the guide.
        screen.getBinding().viewPager.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 100, 300));
        assertTrue(guide.isDismissed());
        assertEquals(View.GONE, guide.getVisibility());
    }
}
