/*
 * Robolectric tests that inflate layouts through BindingInflater and check that each binding's
 * fields hold the very views found by id under its root. The inflate helper passes a null parent
 * and no attach, while the first test passes a real parent to check attachment. Every check uses
 * assertSame, so a field holding a different but equal view fails. The last test checks that a
 * binding's pending work stays pending until its root is attached to the activity's window.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.welrovan.os14.launcher.databinding.SearchBarPictureLayoutBinding;
import com.welrovan.os14.launcher.databinding.SearchBindingImpl;
import com.welrovan.os14.launcher.databinding.SuperFolderLayoutBinding;
import com.welrovan.os14.launcher.databinding.TabColorContentBindingImpl;
import com.welrovan.os14.launcher.databinding.TextClockIosWidgetLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeIconShapeLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.WidgetThemesItemLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnalogClockWidgetBinding;
import unnamed.BindingHolder2;
import unnamed.BindingInflater;
import unnamed.EditWidgetThemeItemBinding;
import unnamed.SettingsPanelBinding;

/** Layouts bound through the program's mappers (ViewBinderProvider.mapper), as BindingInflater does. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * A bare Activity after setup supplies a themed LayoutInflater, plus a window for the last
     * test's setContentView.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    private BindingHolder2 inflate(int layoutId) {
        // With a null parent and attach false the root comes back unattached, and the cast in each
        // test names the binding class it expects.
        return BindingInflater.inflate(inflater, layoutId, null, false);
    }

    private static View find(BindingHolder2 binding, int id) {
        // Searches the whole inflated tree from the binding's root, so each field is compared with
        // the view the layout has under that id.
        return binding.getRoot().findViewById(id);
    }

    @Test
    public void layoutWithAListIsBoundWithItsViewsInTheirFields() {
        FrameLayout parent = new FrameLayout(activity);
        ThemeSelectLayoutBindingImpl binding = (ThemeSelectLayoutBindingImpl) BindingInflater.inflate(
                inflater, R.layout.theme_select_layout, parent, true);
        // With attach true the inflated root becomes the parent's first child.
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertTrue(binding.selectRv instanceof RecyclerView);
        assertSame(find(binding, R.id.select_rv), binding.selectRv);
        assertSame(find(binding, R.id.theme_select_goto), binding.themeSelectGoto);
        // The test expects binding to leave no tag on the root view.
        assertNull(binding.getRoot().getTag());
    }

    @Test
    public void includedLayoutIsBoundByItsOwnBinding() {
        PrimeGuideActivityBindingImpl binding = (PrimeGuideActivityBindingImpl) inflate(R.layout.prime_guide_activity);
        View card = find(binding, R.id.prime_guide_container);
        // The included layout has its own binding: the view under the include's id is that
        // binding's root, and the card's views are looked up inside the card only.
        assertSame(card, binding.primeGuideContainer.getRoot());
        assertSame(find(binding, R.id.webview), binding.webview);
        assertSame(card.findViewById(R.id.watch_button), binding.primeGuideContainer.watchButton);
        assertSame(card.findViewById(R.id.watch_button_got), binding.primeGuideContainer.watchButtonGot);
        assertSame(card.findViewById(R.id.watch_video_count), binding.primeGuideContainer.watchVideoCount);
        assertSame(card.findViewById(R.id.get_vip), binding.primeGuideContainer.getVip);
    }

    @Test
    public void librariesLayoutsAreBoundByTheMappersTheAppMapperNames() {
        // These layouts and ids come from library modules' own R classes, and BindingInflater is
        // expected to return their bindings as well.
        EditWidgetThemeItemBinding frame = (EditWidgetThemeItemBinding) inflate(com.dalnorio.lib.R.layout.edit_widget_theme_item);
        assertSame(find(frame, com.dalnorio.lib.R.id.frame_name), frame.frameName);
        AnalogClockWidgetBinding clock = (AnalogClockWidgetBinding) inflate(com.welrovan.cmnwidgetsdk.R.layout.analog_clock_widget);
        assertSame(find(clock, com.welrovan.cmnwidgetsdk.R.id.clock_2), clock.clock2);
        SettingsPanelBinding panel = (SettingsPanelBinding) inflate(R.layout.settings_panel);
        // Field names here differ from the ids (panel_pager is viewPager, panel_radio_5 is
        // fifthRadioButton), so the mapping cannot be read off the id names.
        assertSame(find(panel, R.id.panel_pager), panel.viewPager);
        assertSame(find(panel, R.id.panel_radio_5), panel.fifthRadioButton);
        assertSame(find(panel, R.id.panel_seek_bar), panel.seekBar);
    }

    /**
     * The layouts of views that other parts bring in or open later: search, super folder, text
     * clock, the compose widget's styles, the search bar's picture style, the colour-icon editor.
     */
    @Test
    public void layoutsOfViewsBuiltLaterBindTheirViews() {
        SearchBindingImpl search = (SearchBindingImpl) inflate(R.layout.search);
        assertSame(find(search, R.id.search_engine), search.searchEngine);
        assertSame(find(search, R.id.search_result), search.searchResult);
        assertSame(find(search, R.id.search_helper), search.helperView);
        SuperFolderLayoutBinding folder = (SuperFolderLayoutBinding) inflate(R.layout.super_folder_layout);
        // The root view itself is held in the superFolderContent field.
        assertSame(folder.getRoot(), folder.superFolderContent);
        assertSame(find(folder, R.id.super_folder_bg_lt), folder.superFolderBgLt);
        assertSame(find(folder, R.id.super_folder_bg_rb), folder.superFolderBgRb);
        assertSame(find(folder, R.id.super_folder_rv), folder.superFolderRv);
        TextClockIosWidgetLayoutBindingImpl textClock = (TextClockIosWidgetLayoutBindingImpl) inflate(R.layout.text_clock_ios_widget_layout);
        assertSame(find(textClock, R.id.clock_week), textClock.clockWeek);
        WidgetThemesItemLayoutBinding style = (WidgetThemesItemLayoutBinding) inflate(R.layout.widget_themes_item_layout);
        assertSame(find(style, R.id.selected), style.selected);
        SearchBarPictureLayoutBinding bar = (SearchBarPictureLayoutBinding) inflate(R.layout.search_bar_picture_layout);
        assertSame(find(bar, R.id.search_g), bar.searchG);
        // the colour-icon editor finds its decoration list by this number
        assertTrue(find(inflate(R.layout.tab_decoration_content), 2131362498) instanceof RecyclerView);
        // For this layout only the binding's class is checked, not its fields.
        assertTrue(inflate(R.layout.theme_icon_shape_layout) instanceof ThemeIconShapeLayoutBindingImpl);
    }

    @Test
    public void rebindRunsOnceTheRootIsOnScreen() {
        TabColorContentBindingImpl binding = (TabColorContentBindingImpl) inflate(R.layout.tab_color_content);
        // Idling while the root is detached shows that the looper alone does not run the pending
        // bindings.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.hasPendingBindings());
        // Attaching the root to the activity's window and idling again lets the bindings run,
        // after which none are pending.
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
