/*
 * Robolectric tests that pick a search bar style in SearchStyleActivity's list, then pause and
 * resume the launcher so it picks up the style, and check the bar it now shows. searchBarOf finds
 * the bar by its place next to the hotseat, and choose clicks the list row that matches a style
 * value. The weather test saves a forecast to the weather preferences before the launcher starts,
 * so the bar has data to show. After each test, settle lets pending work run.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.widget.search.SearchBarCustomWeather;
import com.welrovan.os14.widget.search.SearchPictureView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import unnamed.DailyForecast;
import unnamed.WeatherIcon;

/** Picking a search bar style in the settings changes the launcher's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    /**
     * The bar is taken to be the content view's child just before the hotseat, so this depends on
     * that layout order.
     */
    private static View searchBarOf(Launcher launcher) {
        ViewGroup content = (ViewGroup) launcher.mHotseat.getParent();
        return content.getChildAt(content.indexOfChild(launcher.mHotseat) - 1);
    }

    private static void choose(String style) {
        SearchStyleActivity picker = Robolectric.buildActivity(SearchStyleActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The row position is the style's index in search_bar_style_values, so rows must follow
        // that array's order; an unknown style gives -1.
        int position = Arrays.asList(picker.getResources().getStringArray(R.array.search_bar_style_values)).indexOf(style);
        // A fresh row view is built for the click, and its id is the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Choosing a style finishes the picker, which shows that the click was handled.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pictureStylesShowThePictureBarInTheirColours() throws Exception {
        ActivityController<Launcher> home = startLauncher(context);
        // The launcher starts with the plain bar, which is recognised by its search_g view.
        assertTrue("the first style is the plain bar", searchBarOf(home.get()).findViewById(R.id.search_g) != null);

        choose("picture_style_7");
        // Pausing and resuming is what makes the launcher apply the newly chosen style.
        home.pause().resume();
        SearchPictureView bar = (SearchPictureView) searchBarOf(home.get());
        // Style 7 uses pic_bar_bg2 and tints the search icon #5BE0E4 with SRC_ATOP.
        assertEquals(R.drawable.pic_bar_bg2, shadowOf(bar.getBinding().searchPicBg.getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#5BE0E4"), PorterDuff.Mode.SRC_ATOP),
                bar.getBinding().searchIv.getColorFilter());

        choose("picture_style_6");
        home.pause().resume();
        bar = (SearchPictureView) searchBarOf(home.get());
        assertEquals(R.drawable.pic_bar_bg, shadowOf(bar.getBinding().searchPicBg.getDrawable()).getCreatedFromResId());
        // Style 6 goes back to pic_bar_bg and leaves searchG untinted.
        assertEquals(null, bar.getBinding().searchG.getColorFilter());
    }

    @Test
    public void weatherStyleShowsTodaysWeatherInTheBar() throws Exception {
        WeatherIcon weather = new WeatherIcon();
        weather.city = "Oslo";
        weather.tempUnit = "F";
        DailyForecast today = new DailyForecast();
        today.lowTemp = "50";
        today.highTemp = "61";
        today.iconCode = "32";
        weather.forecasts.add(today);
        // The forecast is stored before the launcher starts, so it is already there when the
        // weather bar reads it.
        WidgetWeatherActivity.saveWeather(weather, WidgetWeatherActivity.getWeatherPrefs(context).edit());
        ActivityController<Launcher> home = startLauncher(context);

        choose("weather_style");
        home.pause().resume();
        SearchBarCustomWeather bar = (SearchBarCustomWeather) searchBarOf(home.get());
        // The text is low, a dash, high, then the unit: 50, 61 and F give "50-61°F".
        assertEquals("50-61°F", ((TextView) bar.findViewWithTag("weather_temp")).getText().toString());
        // Clicking the bar starts WidgetWeatherActivity, which the test reads from the
        // application's queue of started activities.
        bar.performClick();
        assertEquals(WidgetWeatherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
