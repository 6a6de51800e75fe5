package unnamed;

import com.android.wallpaper.util.IconColorOptionBean;

/**
 * An icon pack colour option of the style picker: the loaded option and the name of its group.
 */
public final class IconPackOption implements PickerOption {
    public final IconColorOptionBean bean;
    public final String name;

    public IconPackOption(IconColorOptionBean bean, String name) {
        this.bean = bean;
        this.name = name;
    }
}
