package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The wallpaper section of the style picker: the options of each page by page title, the page
 * titles in order, the option chosen last and the host that shows a chosen option.
 */
public final class WallpaperSectionController {
    /** Shows the chosen option, then runs the callback. */
    public interface Host {
        void select(PagerOption option, WallpaperSelectCallback callback);
    }

    public final HashMap<String, ArrayList> pagerSelections = new HashMap<>();
    public final List<String> pagerTitles = new ArrayList<>();
    public final Host host;
    public WallpaperPickerState pickerState;
    public PagerOption selectedOption;

    public WallpaperSectionController(Host host, WallpaperPickerState pickerState) {
        this.host = host;
        this.pickerState = pickerState;
    }
}
