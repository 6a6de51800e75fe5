package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.theme.widget.BuiltinWidgetInfo;

import unnamed.BuiltinWidgetList;
import unnamed.ExecutorFactory;

/**
 * Has no fields and a single static method; the whole catalogue lives in builtinWidgets().
 */
public final class XLauncherBuiltinWidgetProvider {

    /**
     * Returns 15 entries when IS_OS14_LAUNCHER is true and 47 when it is false. Ids are unique
     * within each branch, so looking an id up in the result finds at most one entry; adding an id
     * already used in the same branch would give two matches.
     */
    public static BuiltinWidgetList builtinWidgets() {
        // Nothing is added before the flag check, so every entry in the result comes from exactly
        // one of the two branches below.
        final BuiltinWidgetList builtinWx = ExecutorFactory.newList();
        // The flag is read on each call, so the result follows its value at call time. 14 of the
        // 15 entries in this branch are also built by the else branch with identical arguments;
        // builtin_os_weather_wrap_2x2 is the only id found here alone, so a change to a shared
        // entry has to be made in both branches.
        if (Utilities.IS_OS14_LAUNCHER) {

            // clock
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_clock2x2", ClockWidgets$OSClockWidget.class.getName(), 2, 2, R.drawable.ic_os_widget_clock,
                            "builtin://builtin_os_clock2x2", "clock"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_digital_clock2x2", ClockWidgets$OSDigitalClockWidget.class.getName(), 2, 2, R.drawable.ic_os_widget_digitial_clock,
                            "builtin://builtin_os_digital_clock2x2", "clock"));

            // battery
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_battery2x2", BatterySwitchWidgets.BatteryWidget.class.getName(), 2, 2, R.drawable.ic_os_battery_widget,
                            "builtin://builtin_os_battery2x2", "battery"));

            // weather
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather2x2", WeatherWidgets.OSWeatherWidget.class.getName(), 2, 2, R.drawable.ic_os_weather_widget,
                            "builtin://builtin_os_weather2x2", "weather"));

            // calendar
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_calendarOnly2x2", CalendarWidgets$OSCalendarOnlyWidget.class.getName(), 2, 2, R.drawable.ic_os_calendar_only_widget,
                            "builtin://builtin_os_calendarOnly2x2", "calendar"));
            // The two calendar entries differ in class, drawable and id but share the 2 and 2 size
            // and the calendar category.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_calendar2x2", CalendarWidgets$OSCalendarWidget.class.getName(), 2, 2, R.drawable.ic_os_calendar_widget,
                            "builtin://builtin_os_calendar2x2", "calendar"));

            // weather 2x2 wrap content
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather_wrap_2x2", WeatherWidgets.WeatherWidgetWrap2x2.class.getName(), 2, 2, R.drawable.ic_os_weather_wrap_2x2,
                            "builtin://builtin_os_weather_wrap_2x2", "weather"));

            // This is the first entry in the branch whose first integer argument is 4; everything
            // added before it passes 2 and 2.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather4x2", WeatherWidgets.OSWeatherWidget4x2.class.getName(), 4, 2, R.drawable.ic_os_weather_widget_4x2,
                            "builtin://builtin_os_weather4x2", "weather"));

            //flipwidget
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_flip_widget2x2", GalleryPhotoWidgets$FlipWidgetSmall.class.getName(), 2, 2, R.drawable.ic_flip_widget_2x2,
                            "builtin://builtin_flip_widget2x2", "gallery"));

            // The 2x2 and 4x2 flip entries use different implementation classes, so each size has
            // its own class rather than one class serving both.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_flip_widget4x2", GalleryPhotoWidgets$FlipWidgetLarge.class.getName(), 4, 2, R.drawable.ic_flip_widget_4x2,
                            "builtin://builtin_flip_widget4x2", "gallery"));

            // photo
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_photo2x2", GalleryPhotoWidgets$OSPhotoWidgetImpl.class.getName(), 2, 2, R.drawable.ic_os_photo_widget,
                            "builtin://builtin_os_photo2x2", "gallery"));

            // gallery
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_gallery4x2", GalleryPhotoWidgets$OSGallery4x2Widget.class.getName(), 4, 2, R.drawable.ic_os_gallery_4x2_widget,
                            "builtin://builtin_os_gallery4x2", "gallery"));
            // Here gallery2x2 follows gallery4x2, while the else branch adds them the other way
            // round; their arguments are the same in both branches.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_gallery2x2", GalleryPhotoWidgets$OSGalleryWidgetImpl.class.getName(), 2, 2, R.drawable.ic_os_gallery_2x2_widget,
                            "builtin://builtin_os_gallery2x2", "gallery"));

            // compose widget
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_1_2", ComposeWidget.class.getName(), 2, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_1_2", "clock"));

            // The ComposeWidget entry above is filed under the clock category with the poster46
            // drawable; builtin_photo_wall4x2 closes this branch at 15 entries.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_photo_wall4x2", GalleryPhotoWidgets$PhotoWallWidget.class.getName(), 4, 2, R.drawable.ic_photo_wall_widget,
                            "builtin://builtin_photo_wall4x2", "gallery"));



        } else {

            // compose widget
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_1_1", ComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_1_1", "clock"));

            // ComposeWidget backs eight entries in this branch, internal_md_widget_1_1 to 4_1 and
            // 1_2 to 4_2. Those ending in _1 pass 4 and 2, those ending in _2 pass 2 and 2, so the
            // class alone does not identify a variant; the id and its uri are what set them apart.
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_2_1", ComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_2_1", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_3_1", ComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_3_1", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_4_1", ComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_4_1", "clock"));


            // internal_md_widget_1_2 is the one ComposeWidget id that the other branch also
            // registers, with the same 2 and 2 size there.
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_1_2", ComposeWidget.class.getName(), 2, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_1_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_2_2", ComposeWidget.class.getName(), 2, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_2_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_3_2", ComposeWidget.class.getName(), 2, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_3_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_md_widget_4_2", ComposeWidget.class.getName(), 2, 2, R.drawable.poster46,
                            "builtin://internal_md_widget_4_2", "clock"));
            // new compose widget
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_1_1", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_1_1", "clock"));

            // NewComposeWidget backs ten entries, internal_color_widget_1_1 to 4_2 plus the two
            // xmodel ids; all ten pass 4 and 2 with the poster46 drawable, so only the id and its
            // uri tell them apart.
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_2_1", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_2_1", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_3_1", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_3_1", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_4_1", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_4_1", "clock"));


            // Unlike the internal_md_widget ids ending in _2, which pass 2 and 2, the color ids
            // ending in _2 pass 4 and 2, the same as those ending in _1.
            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_1_2", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_1_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_2_2", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_2_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_3_2", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_3_2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("internal_color_widget_4_2", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://internal_color_widget_4_2", "clock"));

            // 4x2
            builtinWx.add(
                    new BuiltinWidgetInfo("xmodel_heart_widget", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://xmodel_heart_widget", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("xmodel_circle_widget", NewComposeWidget.class.getName(), 4, 2, R.drawable.poster46,
                            "builtin://xmodel_circle_widget", "clock"));

            // weather
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather2x2", WeatherWidgets.OSWeatherWidget.class.getName(), 2, 2, R.drawable.ic_os_weather_widget,
                            "builtin://builtin_os_weather2x2", "weather"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_calendarOnly2x2", CalendarWidgets$OSCalendarOnlyWidget.class.getName(), 2, 2, R.drawable.ic_os_calendar_only_widget,
                            "builtin://builtin_os_calendarOnly2x2", "calendar"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_calendar2x2", CalendarWidgets$OSCalendarWidget.class.getName(), 2, 2, R.drawable.ic_os_calendar_widget,
                            "builtin://builtin_os_calendar2x2", "calendar"));

            // builtin_os_weather2x2, the two calendar 2x2 entries above and this weather4x2 entry
            // repeat entries of the other branch with the same arguments; editing one copy does
            // not change the other.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather4x2", WeatherWidgets.OSWeatherWidget4x2.class.getName(), 4, 2, R.drawable.ic_os_weather_widget_4x2,
                            "builtin://builtin_os_weather4x2", "weather"));

            // builtin_clock uses ClockWidget, a class apart from the ClockWidgets$ classes that
            // follow, with the wx720x360 preview drawable.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_clock", ClockWidget.class.getName(), 4, 2, R.drawable.wx720x360,
                            "builtin://builtin_clock", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_clock2x2", ClockWidgets$OSClockWidget.class.getName(), 2, 2, R.drawable.ic_os_widget_clock,
                            "builtin://builtin_os_clock2x2", "clock"));
            //4x2
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_clock4x2", ClockWidgets$OSClockWidget4x2.class.getName(), 4, 2, R.drawable.ic_os_widget_clock_4x2,
                            "builtin://builtin_os_clock4x2", "clock"));
            //4x4
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_clock2x2_b", ClockWidgets$OSClockWidget4x4.class.getName(), 2, 2, R.drawable.ic_os_widget_clock_4x4,
                            "builtin://builtin_os_clock2x2_b", "clock"));

            // The entry above uses ClockWidgets$OSClockWidget4x4 yet its id ends in 2x2 and it
            // passes 2 and 2; its integer arguments match the id, not the class name.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_digital_clock2x2", ClockWidgets$OSDigitalClockWidget.class.getName(), 2, 2, R.drawable.ic_os_widget_digitial_clock,
                            "builtin://builtin_os_digital_clock2x2", "clock"));

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_digital_clock4x2", ClockWidgets$OSDigitalClockWidget4x2.class.getName(), 4, 2, R.drawable.ic_os_widget_digitial_clock_4x2,
                            "builtin://builtin_os_digital_clock4x2", "clock"));
            // One of three entries passing 4 and 4; the other two are builtin_os_weather4x4 and
            // builtin_os_gallery4x4.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_digital_clock4x4", ClockWidgets$OSDigitalClockWidget4x4.class.getName(), 4, 4, R.drawable.ic_os_widget_digitial_clock_4x4,
                            "builtin://builtin_os_digital_clock4x4", "clock"));

            //clock 2
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_text_clock2x2", ClockWidgets$OSTextClockWidget.class.getName(), 2, 2, R.drawable.os14_text_clock,
                            "builtin://builtin_os_text_clock2x2", "clock"));

            // The last clock-category entry; the entries after it are calendar, weather, battery
            // and gallery.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_clock_date4x2", ClockWidgets$ClockDateWidget.class.getName(), 4, 2, R.drawable.ic_clock_date_widget,
                            "builtin://builtin_os_clock_date4x2", "clock"));

            // calendar

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_calendar4x2", CalendarWidgets$OSCalendar4x2Widget.class.getName(), 4, 2, R.drawable.ic_os_calendar_widget_4x2,
                            "builtin://builtin_os_calendar4x2", "calendar"));

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_weather4x4", WeatherWidgets.OSWeatherWidget4x4.class.getName(), 4, 4, R.drawable.ic_os_weather_widget_4x4,
                            "builtin://builtin_os_weather4x4", "weather"));

            // new weather

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_yahoo_weather", WeatherWidgets.YahooWeatherWidget.class.getName(), 4, 1, R.drawable.ic_yahoo_weather_widget_4x1,
                            "builtin://builtin_yahoo_weather", "weather"));
            // builtin_galaxy_weather passes 2 and 1 while the weather entries on either side pass
            // 4 and 1; none of these three ids names a size, so the integer arguments are the only
            // record of it.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_galaxy_weather", WeatherWidgets.GalaxyS8WeatherWidget.class.getName(), 2, 1, R.drawable.ic_s8_weather_widget,
                            "builtin://builtin_galaxy_weather", "weather"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_samsung_weather", WeatherWidgets.SamsungWeatherWidget.class.getName(), 4, 1, R.drawable.ic_samsung_weather_widget_4x4,
                            "builtin://builtin_samsung_weather", "weather"));


            // battery

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_battery2x2", BatterySwitchWidgets.BatteryWidget.class.getName(), 2, 2, R.drawable.ic_os_battery_widget,
                            "builtin://builtin_os_battery2x2", "battery"));
            // photo

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_photo2x2", GalleryPhotoWidgets$OSPhotoWidgetImpl.class.getName(), 2, 2, R.drawable.ic_os_photo_widget,
                            "builtin://builtin_os_photo2x2", "gallery"));


            // gallery
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_gallery2x2", GalleryPhotoWidgets$OSGalleryWidgetImpl.class.getName(), 2, 2, R.drawable.ic_os_gallery_2x2_widget,
                            "builtin://builtin_os_gallery2x2", "gallery"));

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_gallery4x2", GalleryPhotoWidgets$OSGallery4x2Widget.class.getName(), 4, 2, R.drawable.ic_os_gallery_4x2_widget,
                            "builtin://builtin_os_gallery4x2", "gallery"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_os_gallery4x4", GalleryPhotoWidgets$OSGallery4x4Widget.class.getName(), 4, 4, R.drawable.ic_os_gallery_4x4_widget,
                            "builtin://builtin_os_gallery4x4", "gallery"));


            //flipwidget
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_flip_widget2x2", GalleryPhotoWidgets$FlipWidgetSmall.class.getName(), 2, 2, R.drawable.ic_flip_widget_2x2,
                            "builtin://builtin_flip_widget2x2", "gallery"));
            // A third flip size that only this branch offers, backed by its own class
            // FlipWidgetMedium.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_flip_widget4x1", GalleryPhotoWidgets$FlipWidgetMedium.class.getName(), 4, 1, R.drawable.ic_flip_widget_4x1,
                            "builtin://builtin_flip_widget4x1", "gallery"));
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_flip_widget4x2", GalleryPhotoWidgets$FlipWidgetLarge.class.getName(), 4, 2, R.drawable.ic_flip_widget_4x2,
                            "builtin://builtin_flip_widget4x2", "gallery"));

            // Parallax and photo wall entries both pass 4 and 2 under the gallery category, each
            // with its own class.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_parallax_wallpaper4x2", GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget.class.getName(), 4, 2, R.drawable.ic_parallax_wallpaper4x2,
                            "builtin://builtin_parallax_wallpaper4x2", "gallery"));

            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_photo_wall4x2", GalleryPhotoWidgets$PhotoWallWidget.class.getName(), 4, 2, R.drawable.ic_photo_wall_widget,
                            "builtin://builtin_photo_wall4x2", "gallery"));


            // builtin_photo_frame4x3 is the only entry in either branch whose second integer
            // argument is 3, and the last one added.
            builtinWx.add(
                    new BuiltinWidgetInfo("builtin_photo_frame4x3", GalleryPhotoWidgets$FrameWidget.class.getName(), 4, 3, R.drawable.ic_os_frame_widget,
                            "builtin://builtin_photo_frame4x3", "gallery"));
        }

        // The filled list goes through ExecutorFactory.wrap and whatever that returns is given to
        // the caller, so the caller need not receive builtinWx itself.
        return ExecutorFactory.wrap(builtinWx);
    }
}
