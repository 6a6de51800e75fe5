package unnamed;

/**
 * The weather of one saved location: the location's id, key and name, the temperature text and
 * the condition, as an index into {@link WeatherBuilder#getIconIds()}.
 */
public class WeatherWidgetState {
    public String locationId;
    public String locationKey;
    public String locationName;
    public String temperature;
    /** The condition's index into the weather icons; -1 when not known. */
    public int iconIndex = -1;

    /** The condition's icon, or 0 when not known. */
    public int getConditionIcon() {
        int[] icons = WeatherBuilder.getIconIds();
        return iconIndex >= 0 && iconIndex < icons.length ? icons[iconIndex] : 0;
    }

    /** The condition's icon, or the icon of an unknown condition. */
    public int getIconRes() {
        int icon = getConditionIcon();
        return icon != 0 ? icon : WeatherBuilder.UNKNOWN_ICON;
    }
}
