/*
 * Robolectric tests that work the settings screens as a user would, then return to the launcher
 * and check the result on the home screen. setUp installs a Mail app, starts the launcher and
 * stops it, so the settings activities run over it. backHome starts and resumes that same
 * controller and settles, so the launcher binds again with the new settings. openDesktopSettings
 * opens the main settings, taps the desktop row and builds the desktop settings from the intent
 * that tap started; slide and clickPreference then work the rows and their dialogs.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.clickPreference;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.listIn;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.DesktopPrefActivity;
import com.welrovan.os14.launcher.setting.views.QPreferenceImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.ToIntFunction;

/** The desktop settings screen, the settings' image row and footer, and the home screen after them. */
@RunWith(RobolectricTestRunner.class)
public class DesktopSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The controller for the single launcher started in setUp. backHome resumes this same
     * instance, so views found after it belong to the rebound home screen.
     */
    private ActivityController<Launcher> launcher;

    @Before
    public void setUp() throws InterruptedException {
        LauncherTestSupport.resetProcessState();
        installApp(context, "com.example.mail", "Mail", false);
        // Mail is installed before the launcher starts, so its icon is on the home screen for the
        // label and icon checks.
        launcher = startLauncher(context);
        // The settings come over the home screen.
        launcher.pause().stop();
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    /** Opens the settings, and from their image row the desktop settings, as a user does. */
    private LauncherSetting settings;
    /**
     * Kept so the grid test can stop the desktop settings and later restart them.
     */
    private ActivityController<DesktopPrefActivity> desktopScreen;

    private DesktopPrefActivity openDesktopSettings() throws Exception {
        settings = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        clickPreference(settings, "pref_desktop_settings");
        // Robolectric only records started activities, so the next screen is built from the
        // recorded intent.
        Intent started = shadowOf(settings).getNextStartedActivity();
        desktopScreen = Robolectric.buildActivity(DesktopPrefActivity.class, started).setup();
        return desktopScreen.get();
    }

    /** Taps the row, moves its dialog's slider where position puts it and taps OK. */
    private static void slide(DesktopPrefActivity desktop, String key, ToIntFunction<SeekBar> position) throws Exception {
        clickPreference(desktop, key);
        // The dialog opened by the tap is taken as the latest dialog, and its slider is found by
        // the seek_bar id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.seek_bar);
        // position turns the wanted percentage into a progress on this bar through
        // LauncherSetting's getTitleProgress or getIconProgress, so the test need not know the
        // bar's range.
        bar.setProgress(position.applyAsInt(bar));
        // The new value is confirmed with the positive button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on the home screen: the launcher resumes and binds again. */
    private Launcher backHome() throws InterruptedException {
        launcher.start().resume();
        // settle lets the launcher's rebinding finish before the home screen is read.
        settle();
        return launcher.get();
    }

    private float labelSizeSp(Launcher home) {
        BubbleTextView mail = (BubbleTextView) viewLabelled(home, "Mail");
        // getTextSize is in pixels, and dividing by scaledDensity gives sp; for example, 26.4 px
        // at scaledDensity 2 is 13.2 sp, which is 11 sp at 120%.
        return mail.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void labelSizeAndGridPickedInTheDesktopSettingsShowOnTheHomeScreen() throws Exception {
        DesktopPrefActivity desktop = openDesktopSettings();
        // The preference's row view is built directly with a throwaway ListView as parent, so its
        // icon can be checked without a real list.
        ImageView image = (ImageView) settings.findPreference("pref_desktop_settings")
                .getView(null, new ListView(settings)).findViewById(android.R.id.icon);
        assertTrue(image instanceof QPreferenceImageView);
        assertNotNull(image.getDrawable());

        slide(desktop, "pref_desktop_text_size", bar -> LauncherSetting.getTitleProgress(bar, 120));
        assertEquals("120%", desktop.findPreference("pref_desktop_text_size").getSummary());
        // The grid row opens the settings' home screen section, where the grid is picked.
        clickPreference(desktop, "pref_desktop_grid_size");
        Intent gridIntent = shadowOf(desktop).getNextStartedActivity();
        // Instead of a dialog, the grid row starts LauncherSetting with extra_goto_key set to
        // desktop.
        assertEquals("desktop", gridIntent.getStringExtra("extra_goto_key"));
        // The desktop settings are stopped while the second settings screen is in front, then
        // restarted and resumed, before the grid row's summary is read.
        desktopScreen.pause().stop();
        LauncherSetting gridSettings = Robolectric.buildActivity(LauncherSetting.class, gridIntent).setup().get();
        clickPreference(gridSettings, "pref_desktop_grid_size");
        AlertDialog gridDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) gridDialog.findViewById(2131363576)).setValue(5);
        ((NumberPicker) gridDialog.findViewById(2131363577)).setValue(5);
        // Both pickers are set to 5, giving a 5 x 5 grid, and the choice is confirmed with the
        // positive button.
        gridDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the desktop settings, the grid row shows the picked grid.
        desktopScreen.restart().resume();
        assertEquals("5 x 5", desktop.findPreference("pref_desktop_grid_size").getSummary());

        Launcher home = backHome();
        // 11 sp is the label size at 100%, so 120% is expected to give 13.2 sp, within 0.01.
        assertEquals(11 * 1.2f, labelSizeSp(home), 0.01f);
        // The first workspace page is expected to carry the picked grid in its column and row
        // counts.
        CellLayout page = (CellLayout) home.mWorkspace.getChildAt(0);
        assertEquals(5, page.mCountX);
        assertEquals(5, page.mCountY);
    }

    @Test
    public void iconSizeAndMarginsPickedInTheDesktopSettingsShowOnTheHomeScreen() throws Exception {
        DesktopPrefActivity desktop = openDesktopSettings();
        slide(desktop, "pref_desktop_icon_scale", bar -> LauncherSetting.getIconProgress(bar, 120));
        clickPreference(desktop, "pref_desktop_horizontal_margin");
        ListView entries = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 2 of the margin list is the entry shown as Medium.
        entries.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Medium", desktop.findPreference("pref_desktop_horizontal_margin").getSummary());

        Launcher home = backHome();
        BubbleTextView mail = (BubbleTextView) viewLabelled(home, "Mail");
        int iconSize = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().iconSizePx;
        // The top compound drawable is the icon, so its width should be the device profile's icon
        // size times 1.2, rounded; for example, 48 px becomes 57.6, rounded to 58.
        assertEquals(Math.round(iconSize * 1.2f), mail.getCompoundDrawables()[1].getBounds().width());
        // Medium is expected to be 16 dp of left padding on the first page; for example, at
        // density 2.0 that is 32 px.
        int margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        assertEquals(margin, home.mWorkspace.getChildAt(0).getPaddingLeft());
    }

    @Test
    public void labelSizeChangedTwiceReadsBackTheLastValue() throws Exception {
        DesktopPrefActivity desktop = openDesktopSettings();
        slide(desktop, "pref_desktop_text_size", bar -> LauncherSetting.getTitleProgress(bar, 120));
        // Setting 120% and then 80% checks that the stored value, the summary and the home screen
        // all keep the last value, not the first.
        slide(desktop, "pref_desktop_text_size", bar -> LauncherSetting.getTitleProgress(bar, 80));

        assertEquals(0.8f, SettingData.getDesktopTextSize(context), 0.001f);
        assertEquals("80%", desktop.findPreference("pref_desktop_text_size").getSummary());
        // 11 sp × 0.8 = 8.8 sp.
        assertEquals(11 * 0.8f, labelSizeSp(backHome()), 0.01f);
    }

    @Test
    public void appsInstalledAfterTheBoxIsUntickedStayOffTheHomeScreen() throws Exception {
        DesktopPrefActivity desktop = openDesktopSettings();
        // The test relies on one click unticking the box.
        clickPreference(desktop, "pref_add_new_apps_icon_to_desktop");
        Launcher home = backHome();

        installApp(context, "com.example.notes", "Notes", false);
        // The install is announced with ACTION_PACKAGE_ADDED, and settle lets the launcher handle
        // it before the home screen is searched.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        settle();
        assertNull(viewLabelled(home, "Notes"));
    }

    @Test
    public void theFooterRatesAndShares() throws Exception {
        settings = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        // The footer's row is built the same way as the image row, outside a real list.
        View footer = settings.findPreference("pref_foot_menu").getView(null, new ListView(settings));

        footer.findViewById(R.id.foot_menu_rate).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // rate_card_second is expected to close the card and start an ACTION_VIEW intent; only the
        // intent's action is checked.
        card.findViewById(R.id.rate_card_second).performClick();
        assertFalse(card.isShowing());
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());

        footer.findViewById(R.id.foot_menu_share).performClick();
        // Share is expected to start a chooser.
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }
}
