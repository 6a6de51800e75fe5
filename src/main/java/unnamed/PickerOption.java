package unnamed;

/**
 * An option shown in a section of the style picker (a colour, an icon pack or a wallpaper page).
 */
public interface PickerOption {
}
