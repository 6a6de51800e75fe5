/*
 * Opens screens and custom views and checks that each one takes its views from its layout's data
 * binding and then behaves as expected. A folder config loads its stored JSON settings, and a
 * subscription screen shows its offer. A bottom sheet saves only the entries that stay ticked,
 * clocks turn their hands to the current time, and list items bind their label. Several tests
 * build a plain Activity as host, put the view in it, and then idle or advance the main looper so
 * posted work and clock ticks run before the checks.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIosBindingImpl;
import com.welrovan.os14.launcher.databinding.WidgetIosCalendarDayItemBindingImpl;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.theme.store.MineTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.CalendarOnlyView;
import unnamed.ClockTicker;
import unnamed.DateTicker;
import unnamed.OSClockWidget4x2View;
import unnamed.OSTextClockView;
import unnamed.WallpaperAdapter;

/** Screens and views that get their views from their layouts' bindings, opened as the program opens them. */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already due on the main looper, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void superFolderConfigLoadsItsSettingsAndClosesOnDone() {
        // commit writes synchronously, so the activity finds a background named sea for widget 3
        // when it loads. The key is the background constant followed by _3, the widget id.
        context.getSharedPreferences(FolderSuperConfigActivity.SUPER_FOLDER_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(FolderSuperConfigActivity.SUPER_FOLDER_BG + "_3", "{\"bg_name\":\"sea\"}").commit();
        Intent intent = new Intent(context, FolderSuperConfigActivity.class).putExtra("widget_id", 3);
        FolderSuperConfigActivity activity = Robolectric.buildActivity(FolderSuperConfigActivity.class, intent).setup().get();
        // Loading finishes through the main looper, and idling lets it hide the loading view
        // before the checks.
        idle();
        assertEquals(View.GONE, activity.getBinding().loading.getVisibility());
        assertEquals("sea", activity.bgItem.getBg_name());
        activity.getBinding().done.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void primeSubscriptionShowsItsOfferAndCloses() {
        PrimeSubsectionActivity activity = Robolectric.buildActivity(PrimeSubsectionActivity.class).setup().get();
        View close = activity.findViewById(R.id.prime_sub_section_close);
        assertTrue(close.isShown());
        ArrayList<View> offer = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so exactly one match means
        // the subscribe text appears once in the content.
        activity.findViewById(R.id.prime_sub_section_content).findViewsWithText(offer,
                activity.getString(R.string.prime_subscribe), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, offer.size());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flipWidgetSheetListsItsEntriesAndSavesTheTickedOnes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The three lists are parallel, one entry per position: photo, p and Photo for the first
        // entry, and clock, c and Clock for the second. The widget id is 5.
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet(host, 5,
                new ArrayList<>(Arrays.asList("photo", "clock")), new ArrayList<>(Arrays.asList("p", "c")),
                new ArrayList<>(Arrays.asList("Photo", "Clock")));
        sheet.show();
        idle();
        RecyclerView list = sheet.findViewById(R.id.flip_config_list);
        // Row 1 is the Clock entry. After its check box is clicked and done is pressed, the saved
        // JSON array under keys_5 holds only photo, so the click took clock out of the saved set.
        CheckBox clock = list.getChildAt(1).findViewById(R.id.flip_config_item_check);
        assertEquals("Clock", clock.getText().toString());
        clock.performClick();
        sheet.findViewById(R.id.flip_config_done).performClick();
        assertEquals("[\"photo\"]", context.getSharedPreferences("flip_widget", Context.MODE_PRIVATE).getString("keys_5", null));
    }

    @Test
    public void worldClockTurnsTheHandsOfItsLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockTicker clock = new ClockTicker(host);
        host.setContentView(clock);
        // One second of looper time lets the clock post at least one tick before its hands are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ClockWidgetIos4x4BindingImpl binding = clock.binding;
        assertSame(clock.getChildAt(0), binding.getRoot());
        Calendar tokyo = Calendar.getInstance(TimeZone.getTimeZone("GMT+9:00"));
        // The minute hand turns 6 degrees per minute plus 0.1 degree per second, so 30 minutes and
        // 30 seconds give 180 + 3 = 183 degrees. The 6-degree tolerance covers a minute rolling
        // over between the tick and this check. clockMinute2 is expected to follow GMT+9.
        assertEquals(tokyo.get(Calendar.MINUTE) * 6 + tokyo.get(Calendar.SECOND) / 10f, binding.clockMinute2.getRotation(), 6f);
    }

    @Test
    public void clockAndCalendarWidgetsShowTheViewsOfTheirLayoutsBindings() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DateTicker analog = new DateTicker(host);
        OSClockWidget4x2View wide = new OSClockWidget4x2View(host);
        OSTextClockView text = new OSTextClockView(host);
        CalendarOnlyView month = new CalendarOnlyView(host);
        LinearLayout row = new LinearLayout(host);
        for (View widget : new View[]{analog, wide, text, month}) {
            row.addView(widget, new LinearLayout.LayoutParams(200, 200));
        }
        host.setContentView(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The binding is stored as a tag under binding_holder on the root it inflated, which is
        // how the test reaches it.
        assertTrue(analog.getChildAt(0).getTag(R.id.binding_holder) instanceof ClockWidgetIosBindingImpl);
        assertSame(analog.findViewById(R.id.clock_minute), analog.minuteHand);
        // The cast applies before the division, so a rotation of 183.0 gives 183 / 6 = 30. A delta
        // of 1 allows one minute of drift.
        assertEquals(Calendar.getInstance().get(Calendar.MINUTE), (int) analog.minuteHand.getRotation() / 6, 1);
        TextView time = wide.findViewById(R.id.clock_time);
        // The wide clock's text must contain the two-digit minute, for example 07 at seven minutes
        // past the hour.
        assertTrue(time.getText().toString().contains(DateFormat.format("mm", System.currentTimeMillis())));
        assertSame(text.findViewById(R.id.clock_week), text.dateText);
        assertTrue(month.todayText.getTag(R.id.binding_holder) instanceof WidgetIosCalendarDayItemBindingImpl);
    }

    @Test
    public void frameEditorGetsItsViewsFromItsBinding() {
        Intent intent = new Intent(context, FrameEditActivity.class).putExtra("widget_id", 4);
        FrameEditActivity activity = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        // The widget's parent is the binding's container, which shows the widget was placed into
        // the bound layout.
        assertSame(activity.getWidget().getParent(), activity.getBinding().widgetContainer);
        assertTrue(activity.getBinding().actionButton.isShown());
    }

    @Test
    public void mineWallpapersShowTheirItems() {
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        RecyclerView list = activity.wallpaperView.binding.recyclerView;
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        WallpaperAdapter.Holder holder = adapter.createViewHolder(list, 0);
        // The item before the last is chosen. createViewHolder and bindViewHolder are the public
        // RecyclerView calls that run the adapter's own create and bind code.
        adapter.bindViewHolder(holder, adapter.getItemCount() - 2);  // the "Local" entry
        assertSame(holder.itemView.findViewById(R.id.wallpaper_image), holder.image);
        assertSame(holder.itemView.findViewById(R.id.wallpaper_label), holder.label);
        assertEquals(context.getString(R.string.wallpaper_local), holder.label.getText().toString());
    }
}
