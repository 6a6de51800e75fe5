package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loads the icon-pack color options: from the config service under the key, or, when there is
 * no key ("s_s") or the fetch fails, from the copy shipped in the assets.
 */
public class IconPackManager {
    private static final String TAG = "IconPackManager";
    private static final String ASSET_DIR = "icon_pack/";

    /** The config key of the options; "s_s" means the shipped options. */
    public static String key = "s_s";

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public IconPackManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Loads the shipped options on a background thread. */
    public void fallbackOptions(DispatchHolder holder) {
        BackgroundExecutor.execute(new DispatchRunnable2(19, this, holder));
    }

    /** The shipped options as JSON, or null when the app ships none. */
    public String readDefaultData() throws IOException {
        return readAsset(ASSET_DIR + "default.json");
    }

    /** Builds the options of the JSON on this thread; the section gets them on the main thread. */
    public void loadData(String data, ListCallback callback) {
        IconAdapterBeanV2 bean = new Gson().fromJson(data, IconAdapterBeanV2.class);
        new MultiTaskRunnable(this, bean, context, callback, 3).run();
    }

    /** The full option that the short entry names, from the assets; null when it is missing. */
    public IconColorOptionBean loadColorOption(Context context, IconColorOptionBeanLite option, Object version) {
        try {
            String json = readAsset(ASSET_DIR + option.getId() + ".json");
            return json == null ? null : new Gson().fromJson(json, IconColorOptionBean.class);
        } catch (IOException e) {
            Log.w(TAG, "no option " + option.getId(), e);
            return null;
        }
    }

    /** Loading failed: the section gets an empty list, so it stops waiting. */
    public void onLoadFailed(DispatchHolder holder) {
        mainHandler.post(new SwitchRunnable2(16, holder, new java.util.ArrayList()));
    }

    /** Marks the cell as a color of the option it came from. */
    public static void bindOption(IconColorOptionBean bean, ColorCustomOption cell) {
        cell.setTag(bean.getName());
    }

    /** Clears the selection of each color of the list. */
    public static void resetSelection(List colors) {
        if (colors == null) {
            return;
        }
        for (Object color : colors) {
            ((ColorCustomOption.ColorCustomInfo) color).setSelected(false);
        }
    }

    private String readAsset(String path) throws IOException {
        InputStream in;
        try {
            in = context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
        try (InputStream stream = in) {
            return FileUtils.readStream(stream);
        }
    }
}
