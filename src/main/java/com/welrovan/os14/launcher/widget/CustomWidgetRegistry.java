/*
 * Keeps one lazily built set of the launcher's custom widget implementations. The constructor
 * registers each one, keyed by a ComponentName made from the launcher package and the instance's
 * class name. Lookups go by that ComponentName, by bare class name through a scan, or by a short
 * widget name, which only the old clock has. The constructor is private, so getInstance is the
 * only way to reach the registry.
 */
package com.welrovan.os14.launcher.widget;

import android.content.ComponentName;

import com.welrovan.os14.launcher.CustomAppWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CustomWidgetRegistry {

    /**
     * volatile makes a registry built under the lock visible, fully constructed, to threads that
     * later read it without locking.
     */
    private static volatile CustomWidgetRegistry INSTANCE;

    private final HashMap<ComponentName, CustomAppWidget> registered;
    private final HashMap<String, CustomAppWidget> byWidgetName;

    private CustomWidgetRegistry() {
        this.registered = new HashMap<>();
        this.byWidgetName = new HashMap<>();

        ClockWidget osClockOld = new ClockWidget();
        register(osClockOld);
        // This clock can also be found by the name builtin_os_clock, which is the only entry in
        // byWidgetName.
        this.byWidgetName.put("builtin_os_clock", osClockOld);

        register(new ClockWidgets$OSClockWidget());
        register(new ClockWidgets$OSClockWidget4x2());
        register(new ClockWidgets$OSClockWidget4x4());
        register(new ClockWidgets$OSDigitalClockWidget());
        register(new ClockWidgets$OSDigitalClockWidget4x2());
        register(new ClockWidgets$OSDigitalClockWidget4x4());
        register(new ClockWidgets$OSTextClockWidget());
        register(new ClockWidgets$ClockDateWidget());

        register(new CalendarWidgets$OSCalendarWidget());
        register(new CalendarWidgets$OSCalendarOnlyWidget());
        register(new CalendarWidgets$OSCalendar4x2Widget());

        register(new BatterySwitchWidgets.BatteryWidget());
        register(new BatterySwitchWidgets.OSSwitchWidget());
        register(new BatterySwitchWidgets.OSNotifyControlWidgetImpl());
        register(new BatterySwitchWidgets.SwitchWidget());
        register(new BatterySwitchWidgets.SearchWidget());

        register(new GalleryPhotoWidgets$OSPhotoWidgetImpl());
        register(new GalleryPhotoWidgets$OSGalleryWidgetImpl());
        register(new GalleryPhotoWidgets$OSGallery4x2Widget());
        register(new GalleryPhotoWidgets$OSGallery4x4Widget());
        register(new GalleryPhotoWidgets$FlipWidgetSmall());
        register(new GalleryPhotoWidgets$FlipWidgetMedium());
        register(new GalleryPhotoWidgets$FlipWidgetLarge());
        register(new GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget());
        register(new GalleryPhotoWidgets$PhotoWallWidget());
        register(new GalleryPhotoWidgets$FrameWidget());

        register(new WeatherWidgets.OSWeatherWidget4x2());
        register(new WeatherWidgets.OSWeatherWidget4x4());
        register(new WeatherWidgets.OSWeatherWidget());
        register(new WeatherWidgets.WeatherWidgetWrap2x2());
        register(new WeatherWidgets.YahooWeatherWidget());
        register(new WeatherWidgets.GalaxyS8WeatherWidget());
        register(new WeatherWidgets.SamsungWeatherWidget());

        register(new FreeStyleWidget());
        register(new NewComposeWidget());
        register(new ComposeWidget());
        // ServerComposeWidget is registered as its shared INSTANCE rather than as a new object.
        register(ServerComposeWidget.INSTANCE);
    }

    public static CustomWidgetRegistry getInstance() {
        // Double-checked locking: the outer check skips the lock once the registry exists, and the
        // inner check stops two threads that both saw null from building it twice.
        if (INSTANCE == null) {
            synchronized (CustomWidgetRegistry.class) {
                if (INSTANCE == null) {
                    CustomWidgetRegistry registry = new CustomWidgetRegistry();
                    INSTANCE = registry;
                }
            }
        }
        return INSTANCE;
    }

    public final CustomAppWidget findByClassName(String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        // Matches the full binary class name, such as
        // com.welrovan.os14.launcher.widget.BatterySwitchWidgets$BatteryWidget for a nested class,
        // not a simple name. All keys share one package, so at most one entry matches.
        for (Map.Entry<ComponentName, CustomAppWidget> entry : this.registered.entrySet()) {
            if (className.equals(entry.getKey().getClassName())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public final CustomAppWidget findByProvider(ComponentName componentName) {
        if (componentName == null) {
            return null;
        }
        // This is a plain HashMap lookup. ComponentName equality compares both package and class,
        // so a provider from another package with the same class name finds nothing.
        return this.registered.get(componentName);
    }

    public final CustomAppWidget findByWidgetName(String widgetName) {
        if (widgetName == null) {
            return null;
        }
        return this.byWidgetName.get(widgetName);
    }

    public final ArrayList<CustomAppWidget> getAll() {
        // Returns a copy, so callers cannot change the registry through it; its order follows the
        // HashMap and is unspecified.
        return new ArrayList<>(this.registered.values());
    }

    public final void register(CustomAppWidget widget) {
        String packageName = "com.welrovan.os14.launcher";
        // The package is fixed rather than taken from the widget, and registering a second
        // instance of the same class replaces the first.
        ComponentName componentName = new ComponentName(packageName, widget.getClass().getName());
        this.registered.put(componentName, widget);
    }
}
