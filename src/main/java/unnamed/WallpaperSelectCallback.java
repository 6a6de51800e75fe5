package unnamed;

import java.util.ArrayList;

/**
 * Run once the picker host has switched to a tapped wallpaper option: the option becomes the
 * section's only selection. tabIndex is the page of the option selected before.
 */
public final class WallpaperSelectCallback implements Runnable {
    public final WallpaperSectionController controller;
    public final PagerOption option;
    public final OptionSection section;
    public final int tabIndex;

    public WallpaperSelectCallback(WallpaperSectionController controller, PagerOption option,
            OptionSection section, int tabIndex) {
        this.controller = controller;
        this.option = option;
        this.section = section;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        ArrayList selected = new ArrayList();
        selected.add(option);
        section.setSelectedOptions(selected);
        if (section.adapter != null) {
            section.adapter.notifyDataSetChanged();
        }
    }
}
