package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the search screen's site lists: a JSON array of {"title", "url"} objects or strings; and
 * gives the switches of the switch widget.
 */
public final class SiteParser {
    /** One site of a list. */
    public static final class Site {
        public final String title;
        public final String url;

        public Site(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    private SiteParser() {
    }

    /** The sites in the text, in order; an unreadable text gives an empty list. */
    public static ArrayList<Site> parse(String text) {
        ArrayList<Site> sites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (item instanceof JSONObject) {
                    JSONObject object = (JSONObject) item;
                    String url = object.optString("url");
                    sites.add(new Site(object.optString("title", url), url));
                } else {
                    sites.add(new Site(String.valueOf(item), String.valueOf(item)));
                }
            }
        } catch (JSONException ignored) {
        }
        return sites;
    }

    /** The switches that a switch widget shows, in order: Wi-Fi and Bluetooth, for every widget. */
    public static ArrayList<SwitchItemTemplate> loadSwitchItems(Context context, int widgetId) {
        ArrayList<SwitchItemTemplate> items = new ArrayList<>();
        items.add(new WifiSwitch(context));
        items.add(new BluetoothSwitch(context));
        return items;
    }

    /** Material's theme check of a component: fails when the theme it needs is missing. */
    public static void checkTheme(android.content.Context context, android.util.AttributeSet set, int defStyleAttr, int defStyleRes) {
        checkAttributes(context, set, new int[0], defStyleAttr, defStyleRes, new int[0]);
    }

    /** Material's theme and text appearance checks of a component's attributes. */
    public static void checkAttributes(android.content.Context context, android.util.AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes, int[] textAppearanceIndices) {
        com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(
                context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices).recycle();
    }

    /**
     * Compose's layout that holds a content under a modifier: it builds no layout nodes and
     * composes the content with its own changed flags.
     */
    public static void compose(UiModifier modifier, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
