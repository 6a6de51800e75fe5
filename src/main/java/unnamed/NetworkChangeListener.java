package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

/**
 * Tells a customization picker screen whether the device is online (1) or not (0).
 */
public final class NetworkChangeListener {
    public final CustomizationPickerActivity activity;

    public NetworkChangeListener(CustomizationPickerActivity activity) {
        this.activity = activity;
    }
}
