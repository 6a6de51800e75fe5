package unnamed;

import java.util.ArrayList;

/** Told when the wallpaper lists are loaded: the lists as first loaded, and again to refresh. */
public interface DataListener {
    void onListsUpdated(ArrayList first, ArrayList second);

    void refreshWallpapers(ArrayList wallpapers, ArrayList others);
}
