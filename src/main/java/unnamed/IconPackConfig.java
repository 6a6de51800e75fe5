package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups the custom colour cells of icon packs by tag as they load. With the "tag" pairing
 * method a cell is paired with every cell loaded so far under its tag; with any other method it
 * stands alone. It also holds how the launcher draws its icons (IconCache): their colour, shape,
 * stroke and decorations.
 */
public final class IconPackConfig {
    public static final IconPackConfig instance = new IconPackConfig();

    private final HashMap<String, ArrayList<ColorCustomOption>> byTag = new HashMap<>();

    private IconPackConfig() {
    }

    // ---- for I12
    /** The colour of the plate that icons stand on as white outlines; 0: icons keep their colours. */
    public volatile int iconColor;
    /** The shape icons are cut to; null: icons keep theirs. */
    public volatile AdaptiveIconShape iconShape;
    /** The outline of the icons of a theme that strokes them; null: none. */
    public volatile com.android.customization.model.stroke.IconStrokeOption strokeOption;
    /** The decorations drawn over icons. */
    public volatile ArrayList<com.android.customization.model.decorator.IconDecOption> iconDecOptions = new ArrayList<>();

    /** Keeps the look for the launcher's next start; the shape where LauncherDialogUtil.currentShape reads it. */
    public void save(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_color_icon_color", iconColor)
                .putString(LauncherDialogUtil.KEY_ICON_SHAPE, iconShape == null ? null : iconShape.name)
                .putString("pref_color_icon_decorations", new Gson().toJson(iconDecOptions)).apply();
    }

    /** The look that save kept, read when the launcher makes its icon cache. */
    public void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        iconColor = prefs.getInt("pref_color_icon_color", 0);
        iconShape = prefs.contains(LauncherDialogUtil.KEY_ICON_SHAPE) ? LauncherDialogUtil.currentShape(context) : null;
        iconDecOptions = new Gson().fromJson(prefs.getString("pref_color_icon_decorations", "[]"),
                new TypeToken<ArrayList<IconDecOption>>() { }.getType());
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
