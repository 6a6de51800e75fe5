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
}
