/*
 * Drives screens from several packages through their own activities and checks what a tap does.
 * The screens are the wallpaper crop screen's set button, the sidebar editor's candidate items,
 * the live-wallpaper preview's tags, and the search screen's app and file results. Each test
 * builds the activity with Robolectric, usually with an intent or stored preferences as its input,
 * and clicks a found view. It then reads the started intent, the result code or the screen's
 * public lists.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.findText;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.example.search.SearchActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The owners of ViewActionListener's branches, as the program creates them. */
@RunWith(RobolectricTestRunner.class)
public class ViewActionOwnersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wallpaperScreenSetButtonHidesAndSetsThePictureThenClosesWithOk() throws Exception {
        // A real 40 by 30 PNG in the cache folder gives the crop screen a picture to load from a
        // file URI.
        File picture = new File(context.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, WallpaperCropActivity.class).setData(Uri.fromFile(picture));
        WallpaperCropActivity screen = Robolectric.buildActivity(WallpaperCropActivity.class, intent).setup().get();

        // No idling follows the click, so the hiding, the wallpaper, the result and the finish are
        // all expected to happen within the click itself.
        screen.loadingView.performClick();
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sidebarEditorTapOnAMoreItemPutsItOnTheSidebar() {
        // The current sidebar as a semicolon-separated list. commit writes it before the activity
        // reads it during setup.
        context.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE).edit()
                .putString("sidebar_items", "search;weather").commit();
        SidebarEditActivity screen = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        assertEquals("apps", screen.candidateItems.get(0));

        // The candidate's view is found by its tag, the item's name. Tapping it appends the item
        // to the end of the sidebar list and removes it from the candidates, keeping the rest in
        // order.
        screen.getWindow().getDecorView().findViewWithTag("apps").performClick();
        assertEquals(Arrays.asList("search", "weather", "apps"), screen.items);
        assertEquals(Arrays.asList("contacts", "notes", "tools"), screen.candidateItems);
    }

    @Test
    public void liveWallpaperPreviewTagSearchesTheLiveWallpapersForIt() {
        // The preview shows each tag as tappable text; night is the second of the two.
        WallpaperItem item = new WallpaperItem();
        item.name = "Rain";
        item.tags = new String[]{"rain", "night"};
        Intent intent = new Intent(context, PreviewActivity.class).putExtra("extra_wallpaper_item", item);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        findText(screen.getWindow().getDecorView(), "night").performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        // The screen started is the live-effect package's own SearchActivity, not the app search
        // imported above. The tag goes in key_word, with is_tab set to true.
        assertEquals(com.liveeffectlib.search.SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("night", search.getStringExtra("key_word"));
        assertTrue(search.getBooleanExtra("is_tab", false));
    }

    @Test
    public void searchScreenListsTheAppsThatMatchAndOpensTheTappedOne() {
        // Only Notes contains NOT when case is ignored, so the filter is case-insensitive and the
        // list holds one row.
        ComponentName notes = installApp(context, "com.example.notes", "Notes", false);
        installApp(context, "com.example.maps", "Maps", false);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Setting the text starts the filter, and idling the main looper lets its results reach
        // the list.
        screen.binding.searchInput.setText("NOT");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.appAdapter.getItemCount());

        // The row and its first child must each open the app. Each start is taken from the queue
        // by getNextStartedActivity, so the second check sees only the second start.
        ViewGroup row = (ViewGroup) screen.binding.appResultList.getChildAt(0);
        row.performClick();
        assertEquals(notes, shadowOf(screen).getNextStartedActivity().getComponent());
        row.getChildAt(0).performClick();
        assertEquals(notes, shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void searchScreenListsTheFilesThatMatchAndOpensTheTappedOneInAViewer() throws Exception {
        LauncherTestSupport.resetProcessState();
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        // Two empty files, of which only trip-notes.txt contains notes, so the search finds
        // exactly one.
        new File(folder, "trip-notes.txt").createNewFile();
        new File(folder, "budget.txt").createNewFile();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screen.binding.searchInput.setText("notes");
        shadowOf(Looper.getMainLooper()).idle();

        TextView row = (TextView) screen.binding.fileResultList.getChildAt(0);
        assertEquals("trip-notes.txt", row.getText().toString());
        assertEquals(1, screen.fileResults.size());
        row.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets a URI under the app's fileprovider authority, whose path still ends with
        // the folder and file name.
        assertEquals("com.welrovan.os14.launcher.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/Documents/trip-notes.txt"));
    }
}
