/*
 * Checks that applying an icon pack from the store's Mine tab redraws the launcher's icons. An app
 * listed in the pack's appfilter gets the pack icon, while an icon the user has edited is kept.
 * The test edits Maps' icon through a broadcast first, records it, applies the pack through the
 * tab's grid and dialog, and then compares both icons. Native graphics mode makes the bitmap
 * pixels real.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.listIn;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.welrovan.theme.store.MineTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** An icon pack applied in the store's Mine tab draws the launcher's icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackApplyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap icon(Launcher launcher, String label) {
        // getCompoundDrawables is ordered left, top, right, bottom, so index 1 is the icon above
        // the label. The cast assumes it is a BitmapDrawable.
        return ((BitmapDrawable) ((TextView) viewLabelled(launcher, label)).getCompoundDrawables()[1]).getBitmap();
    }

    @Test
    public void packAppliedGivesMailThePacksIconAndMapsItsOwn() throws Exception {
        LauncherTestSupport.resetProcessState();
        installApp(context, "com.example.mail", "Mail", false);
        installApp(context, "com.example.maps", "Maps", false);
        // The pack is installed before the launcher starts, so the Mine tab can list it.
        StartProgram.installIconPack(context, "target/iconpack.apk");  // appfilter: Mail, a red circle
        Launcher launcher = startLauncher(context).get();
        Bitmap edited = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);  // Maps' icon edited, which the pack leaves
        edited.eraseColor(Color.BLUE);
        // The broadcast carries the Maps view's item id and the new bitmap, so only that item's
        // icon changes. The 300 ms idle plus settle let the edit apply before the icon is
        // recorded.
        context.sendBroadcast(new Intent("_editinfo_action").setPackage(context.getPackageName()).putExtra("icon_title", "Maps")
                .putExtra("icon_id", ((ItemInfo) viewLabelled(launcher, "Maps").getTag()).id).putExtra("icon_bitmap", edited));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        // Records the edited icon to compare after the pack is applied.
        Bitmap maps = icon(launcher, "Maps");

        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class,
                new Intent().putExtra("EXTRA_CURRENT_THEME", 3)).setup().get();
        GridView packs = mine.iconPackView.findViewById(R.id.gridview);
        assertEquals("Red Icons", ((unnamed.ThemeData2) packs.getItemAtPosition(0)).name);
        // Tapping the first pack opens a dialog whose first list item applies it.
        packs.performItemClick(null, 0, 0);
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);  // Apply icon pack
        // Idles and settles so the apply and the icon reload finish before the icons are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();

        Bitmap mail = icon(launcher, "Mail");
        // The centre pixel of Mail's icon must be the pack's circle colour.
        assertEquals(0xffe53935, mail.getPixel(mail.getWidth() / 2, mail.getHeight() / 2));
        // sameAs compares pixels, so Maps' edited icon must survive the apply unchanged.
        assertTrue(maps.sameAs(icon(launcher, "Maps")));
    }
}
