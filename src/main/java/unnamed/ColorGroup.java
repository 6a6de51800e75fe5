package unnamed;

/**
 * The six colour roles a compose widget can be tinted with. A null role is unset, so the widget
 * keeps the colour its config gives.
 */
public final class ColorGroup {
    public final Integer surface;
    public final Integer onSurface;
    public final Integer primary;
    public final Integer onPrimary;
    public final Integer secondary;
    public final Integer secondary1;

    public ColorGroup(Integer surface, Integer onSurface, Integer primary, Integer onPrimary,
                      Integer secondary, Integer secondary1) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.secondary1 = secondary1;
    }

    /** The colour of a role name as configs write it ("on_surface", "secondary_1"...), or null. */
    public Integer byRole(String role) {
        if (role == null) {
            return null;
        }
        switch (role) {
            case "surface":
                return surface;
            case "on_surface":
                return onSurface;
            case "primary":
                return primary;
            case "on_primary":
                return onPrimary;
            case "secondary":
                return secondary;
            case "secondary_1":
                return secondary1;
            default:
                return null;
        }
    }
}
