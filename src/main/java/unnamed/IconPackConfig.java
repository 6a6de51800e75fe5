package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups the custom colour cells of icon packs by tag as they load. With the "tag" pairing
 * method a cell is paired with every cell loaded so far under its tag; with any other method it
 * stands alone.
 */
public final class IconPackConfig {
    public static final IconPackConfig instance = new IconPackConfig();

    private final HashMap<String, ArrayList<ColorCustomOption>> byTag = new HashMap<>();

    private IconPackConfig() {
    }

    /** The options paired with cell, cell itself included. */
    public synchronized ArrayList getColorOptions(ColorCustomOption cell, String preMethod) {
        if (!"tag".equals(preMethod)) {
            ArrayList alone = new ArrayList();
            alone.add(cell);
            return alone;
        }
        ArrayList<ColorCustomOption> group = byTag.get(cell.getTag());
        if (group == null) {
            group = new ArrayList<>();
            byTag.put(cell.getTag(), group);
        }
        group.add(cell);
        return new ArrayList(group);
    }
}
