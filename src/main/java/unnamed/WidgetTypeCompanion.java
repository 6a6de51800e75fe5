package unnamed;

import com.android.customization.picker.data.config.WidgetType;

import java.util.Locale;

/** Finds the widget type of a catalogue category or of a widget's name. */
public final class WidgetTypeCompanion {
    private WidgetTypeCompanion() {
    }

    /** The type a category names ("clock", or a stored type name such as "CLOCK"); OTHER for any other. */
    public static WidgetType fromCategory(String category) {
        for (WidgetType type : WidgetType.values()) {
            if (type.name().equalsIgnoreCase(category)) {
                return type;
            }
        }
        return WidgetType.OTHER;
    }

    /**
     * The type of a widget name: the compose widgets by the prefixes of their style names, the
     * others by the kind their name mentions; OTHER when it mentions none.
     */
    public static WidgetType fromName(String name) {
        if (name == null) {
            return WidgetType.OTHER;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.startsWith("internal_md_widget_")) {
            return WidgetType.COMPOSE_INTERNAL;
        }
        if (lower.startsWith("internal_color_widget_") || lower.startsWith("xmodel_") || lower.startsWith("love_heart_")) {
            return WidgetType.NEW_COMPOSE_INTERNAL;
        }
        for (WidgetType type : new WidgetType[]{WidgetType.CLOCK, WidgetType.CALENDAR, WidgetType.WEATHER,
                WidgetType.GALLERY, WidgetType.BATTERY}) {
            if (lower.contains(type.name().toLowerCase(Locale.ROOT))) {
                return type;
            }
        }
        return lower.contains("photo") ? WidgetType.GALLERY : WidgetType.OTHER;
    }
}
